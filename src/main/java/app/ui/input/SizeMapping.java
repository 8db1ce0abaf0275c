/*
 * Lookup by headingSize - 1: headingSize 1 gives 1, and headingSize 2 gives 0.
 */
package app.ui.input;

public final class SizeMapping {

    public static final int[] sizeMap;

    static {
        int[] mapping = new int[2];
        mapping[0] = 1;
        sizeMap = mapping;
    }
}
