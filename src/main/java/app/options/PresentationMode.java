/*
 * Six plain constants, SLIDEUP through CONTROL, with no fields or methods.
 */
package app.options;

public enum PresentationMode {
    SLIDEUP,
    MODAL,
    FULL,
    HTML_FULL,
    HTML,
    CONTROL
}
