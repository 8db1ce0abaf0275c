/*
 * Colours and icon resource that a voucher category supplies for drawing.
 */
package app.voucher;

public interface CategoryAppearance {

    int getBackgroundColor();

    Integer getLabelColor();

    int getIconResId();

}
