/*
 * Shows a count in a single-line, centred AppCompatTextView drawn over a rounded GradientDrawable.
 * layoutBadge sizes the label and creates that drawable. applyState then fills it with the palette
 * background, draws a 2dp border in the border colour, and sets the text colour and count text.
 * applyState only recolours a GradientDrawable that is already there, so layoutBadge must run
 * first for the pill colours to appear.
 */
package app.counters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatTextView;

import app.ui.component.StateComponent;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Compact badge involving an integer count on top of a custom coloured pill shape
 */
public class BadgeView extends StateComponent<BadgeView.BadgeState> {

  public interface BadgeBorder {
    @ColorInt
    int getBorderColor();
  }

  public interface BadgePalette {
    @ColorInt
    int getBackgroundColor();

    @ColorInt
    int getTextColor();
  }

  /** Default implementation for client overrides */
  public static final class DefaultPalette implements BadgePalette {

    @Override
    @ColorInt
    public int getBackgroundColor() {
      return Color.WHITE;
    }

    @Override
    @ColorInt
    public int getTextColor() {
      return Color.BLACK;
    }
  }

  /** Default implementation for client overrides */
  public static final class DefaultBorder implements BadgeBorder {

    @Override
    @ColorInt
    public int getBorderColor() {
      return Color.WHITE;
    }
  }

  /** Count shown on a colour pill */
  public static class BadgeState {

    /** Palette of background and text colors */
    public BadgePalette palette = new DefaultPalette();

    /** Border color, matching the background by default */
    public BadgeBorder border = new DefaultBorder();
    /**
     * The number to show; applyState turns it into text, with negative values showing nothing.
     */
    public int count;
  }

  public final void layoutBadge(
      int width,
      int height,
      int padding,
      int cornerRadius,
      int strokeWidth,
      int strokeColor
  ) {
    AppCompatTextView view = badge;
    view.setPadding(padding, 0, padding, 0);
    // The minimum width equals the height, so a one-digit badge is at least as wide as it is tall.
    // Both the View and the TextView minimums are set, and only when the value changes.
    if (view.getMinimumWidth() != height) {
      view.setMinimumWidth(height);
      view.setMinWidth(height);
    }
    // The width and height are fixed, and padding applies only on the sides; vertical padding
    // stays 0 so the text stays centred within the given height.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(width, height));
    GradientDrawable background = new GradientDrawable();
    background.setCornerRadius((float) cornerRadius);
    // A stroke is drawn only for a positive width. applyState later replaces it with a 2dp border
    // in the state's border colour.
    if (strokeWidth > 0) {
      background.setStroke(strokeWidth, strokeColor);
    }
    view.setBackground(background);
  }

  /**
   * The badge label containing the count
   */
  public final AppCompatTextView badge;

  public BadgeView(Context context) {
    AppCompatTextView xTextView = new AppCompatTextView(context, null);
    // Forces a single line so that texts like 99+ stay on one row.
    if (xTextView.getMaxLines() != 1) {
      xTextView.setSingleLine(true);
    }
    xTextView.setGravity(Gravity.CENTER);
    badge = xTextView;
  }

  @Override
  public View getView() {
    return badge;
  }

  @Override
  public BadgeState createState() {
    return new BadgeState();
  }

  @Override
  public void applyState(BadgeState state) {
    GradientDrawable gradientDrawable;

    Intrinsics.checkNotNullParameter(state, "state");
    AppCompatTextView xTextView = badge;
    Drawable drawable = xTextView.getBackground();
    // The background is recoloured only when layoutBadge has installed a GradientDrawable; any
    // other background is left as is.
    if (drawable instanceof GradientDrawable) {
      gradientDrawable = (GradientDrawable) drawable;
    } else {
      gradientDrawable = null;
    }
    if (gradientDrawable != null) {
      gradientDrawable.setColor(state.palette.getBackgroundColor());
      gradientDrawable.setStroke(AppUtils.dpToPxInt(2), state.border.getBorderColor());
    }
    xTextView.setTextColor(state.palette.getTextColor());
    int saveCount = state.count;
    // A count of 7 shows "7", 150 shows "99+", and -1 shows an empty label.
    String saveCount2 = saveCount >= 100
        ? "99+"
        : saveCount < 0
            ? ""
            : String.valueOf(saveCount);
    String lastColor = xTextView.getText().toString();

    // setText is skipped when the label already shows this text.
    if (!(Intrinsics.areEqual(lastColor, String.valueOf(saveCount2)))) {
      xTextView.setText(saveCount2);
    }
  }

}
