/*
 * Fixed set of spacing sizes, each holding a pixel value read from a dimension resource when the
 * enum class is first initialised.
 */
package app.ui.component;

import com.rensavan.smartsari.R;

public enum Spacing {
    x0(0),
    /**
     * Every constant but x0 calls AppContextHolder.getContext during class initialisation, so
     * touching Spacing before the context is assigned throws, and the class then stays
     * uninitialised for the rest of the process.
     */
    x1(AppContextHolder.getContext().getResources().getDimensionPixelSize(R.dimen.space_x1)),
    x2(AppContextHolder.getContext().getResources().getDimensionPixelSize(R.dimen.space_x2)),
    x4(AppContextHolder.getContext().getResources().getDimensionPixelSize(R.dimen.space_x4)),
    x8(AppContextHolder.getContext().getResources().getDimensionPixelSize(R.dimen.space_x8)),
    x12(AppContextHolder.getContext().getResources().getDimensionPixelSize(R.dimen.space_x12)),
    x16(AppContextHolder.getContext().getResources().getDimensionPixelSize(R.dimen.space_x16)),
    x20(AppContextHolder.getContext().getResources().getDimensionPixelSize(R.dimen.space_x20)),
    x24(AppContextHolder.getContext().getResources().getDimensionPixelSize(R.dimen.space_x24)),
    x28(AppContextHolder.getContext().getResources().getDimensionPixelSize(R.dimen.space_x28)),
    x32(AppContextHolder.getContext().getResources().getDimensionPixelSize(R.dimen.space_x32)),
    x40(AppContextHolder.getContext().getResources().getDimensionPixelSize(R.dimen.space_x40)),
    x48(AppContextHolder.getContext().getResources().getDimensionPixelSize(R.dimen.space_x48)),
    x56(AppContextHolder.getContext().getResources().getDimensionPixelSize(R.dimen.space_x56)),
    x60(AppContextHolder.getContext().getResources().getDimensionPixelSize(R.dimen.space_x60)),
    x100(AppContextHolder.getContext().getResources().getDimensionPixelSize(R.dimen.space_x100));

  // Other names the call sites use for the constants above.
  public static final Spacing ZERO = x0;
  /**
   * The alias fields are the same instances, so ZERO == x0 and LARGE == x8 hold, and switches on
   * them match the aliased constant.
   */
  public static final Spacing zero = x0;
  public static final Spacing DEFAULT = x0;
  public static final Spacing dp8 = x8;
  public static final Spacing dp12 = x12;
  public static final Spacing dp16 = x16;
  public static final Spacing dp24 = x24;
  public static final Spacing SPACE_1 = x1;
  public static final Spacing SPACE_8 = x8;
  public static final Spacing SMALL = x1;
  public static final Spacing LARGE = x8;

  private final int value;

  Spacing(int value) {
    this.value = value;
  }

  /**
   * Pixels from getDimensionPixelSize, fixed when the class first loads.
   */
  public final int getValue() {
    return value;
  }
}
