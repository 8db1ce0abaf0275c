/*
 * Two plain constants, FIT_CENTER and CENTER_CROP, with no fields or methods.
 */
package app.options;

public enum ImageScale {
    FIT_CENTER,
    CENTER_CROP
}
