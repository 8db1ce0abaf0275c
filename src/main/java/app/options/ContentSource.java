/*
 * Three plain constants, NEWS_FEED, URI and NONE, with no fields or methods.
 */
package app.options;

public enum ContentSource {
    NEWS_FEED,
    URI,
    NONE
}
