/*
 * Shows one text string in an AppCompatTextView whose rounded GradientDrawable background is
 * recoloured from the state's LabelColors. applyStyle sets the corner radius, typography and
 * height and installs that drawable. applyState then writes the text, text colour, fill and
 * optional 1dp stroke. Fill and stroke are applied only while the label's background is a
 * GradientDrawable, so they have no effect until applyStyle has run.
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

import app.ui.component.Spacing;
import app.ui.component.StateComponent;
import app.ui.util.TextViewUtilsKt;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import ui.text.TextAppearance;

/**
 * Single-instance text label API
 */
public class LabelView extends StateComponent {

  public interface LabelColors {
    @ColorInt
    int getTextColor();

    @ColorInt
    int getBackgroundColor();

    /**
     * May be null; applyState then clears the stroke instead of drawing one.
     */
    @ColorInt
    Integer getStrokeColor();
  }

  /** Default implementation for client overrides */
  public static final class DefaultColors implements LabelColors {

    @Override
    public int getTextColor() {
      return Color.BLACK;
    }

    @Override
    public int getBackgroundColor() {
      return Color.WHITE;
    }

    @Override
    public Integer getStrokeColor() {
      return null;
    }
  }

  /**  Single text string */
  public static class LabelState {

    /** Color palette for the label */
    public final void setColors(LabelColors labelColors) {
      Intrinsics.checkNotNullParameter(labelColors, "<set-?>");
      colors = labelColors;
    }

    /** Text contents for the label */
    public String text;

    /** Color palette for the label */
    public LabelColors colors = new DefaultColors();
  }

  public final AppCompatTextView label;
  /**
   * A single drawable that applyStyle installs and applyState later recolours in place, so
   * repeated state changes create no new drawables.
   */
  public final GradientDrawable background;

  public LabelView(Context context) {
    AppCompatTextView xTextView = new AppCompatTextView(context, null);
    xTextView.setGravity(Gravity.CENTER);
    // Adds 8 units of horizontal and 0 of vertical spacing, so the height set by applyStyle alone
    // decides how tall the label is.
    AppUtils.setPaddingHv(xTextView, Spacing.x8, Spacing.x0);
    label = xTextView;
    background = new GradientDrawable();
  }

  @Override
  public Object createState() {
    return new LabelState();
  }

  @Override
  public void applyState(Object o) {
    LabelState labelState = (LabelState) o;
    Intrinsics.checkNotNullParameter(labelState, "state");
    AppCompatTextView xTextView = label;
    String saveCount = labelState.text;
    // Skips setText when the label already shows this text.
    if (!Intrinsics.areEqual(xTextView.getText().toString(), String.valueOf(saveCount))) {
      xTextView.setText(saveCount);
    }
    Drawable seen1 = xTextView.getBackground();
    GradientDrawable saveCount2 = null;
    if (seen1 instanceof GradientDrawable) {
      saveCount2 = (GradientDrawable) seen1;
    }
    if (saveCount2 != null) {
      Integer saveCount3 = labelState.colors.getStrokeColor();
      if (saveCount3 != null) {
        saveCount2.setStroke(AppUtils.dpToPxInt(1), saveCount3);
      } else {
        // A width of 0 removes a stroke left over from an earlier state that had a stroke colour.
        saveCount2.setStroke(0, 0);
      }
      saveCount2.setColor(labelState.colors.getBackgroundColor());
    }
    xTextView.setTextColor(labelState.colors.getTextColor());
  }

  public final void applyStyle(int height, float cornerRadius, TextAppearance textAppearance) {
    background.setCornerRadius(cornerRadius);
    AppCompatTextView xTextView = label;
    xTextView.setBackground(background);
    TextViewUtilsKt.applyTypography(xTextView, textAppearance);
    // When the label already has layout params, only their height is changed and the width is
    // kept. Otherwise new params are created with wrap-content width and the given height.
    ViewGroup.LayoutParams layoutParams = xTextView.getLayoutParams();
    if (layoutParams != null) {
      layoutParams.height = height;
    } else {
      xTextView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height));
    }
  }

  @Override
  public View getView() {
    return label;
  }
}
