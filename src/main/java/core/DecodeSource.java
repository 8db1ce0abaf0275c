/*
 * Three fixed constants, with ordinals 0, 1 and 2.
 */
package core;

public enum DecodeSource {
    SOURCE,
    TRANSFORMED,
    NONE
}
