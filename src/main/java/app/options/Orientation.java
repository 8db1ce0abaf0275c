/*
 * Three plain constants, PORTRAIT, LANDSCAPE and ANY, with no fields or methods.
 */
package app.options;

public enum Orientation {
    PORTRAIT,
    LANDSCAPE,
    ANY
}
