package app.ui.widget;

public final class RibbonShapes {
    // maps enum ordinals to switch cases
    public static final int[] shapeTypes;

    static {
        // The array is sized to the length of m_2.d(). Only index 0 maps to 1; every other entry
        // stays 0.
        int[] mapping = new int[androidx.fragment.app.m_2.d().length];
        mapping[0] = 1;
        shapeTypes = mapping;
    }
}
