/*
 * Builds a switch view whose thumb and track images change with its checked and enabled states.
 * The constructor creates the view, then makes four thumbs with createSwitchDrawable and four
 * tracks with createTrackDrawable, one for each combination of checked and enabled. It installs
 * each group as a StateListDrawable and sets a 48dp track width. createState returns a new
 * SwitchAvState.
 */
package app.ui.toggle;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.ViewGroup;

import app.route.RouteBuilder;

import app.lifecycle.LifecycleScopeKt;

import app.image3.DrawableUtils;
import app.theme.AppColors;
import app.theme.RadiusDimens;
import app.ui.control.SwitchWithTrackWidth;
import app.ui.inputfield.SwitchView;
import app.util.AppUtils;
import app.util3.AppHelpers;
import app.view.divider.SwitchAvView;

import com.rensavan.smartsari.R;

import kotlin.Pair;

public final class SwitchAvDelegate extends SwitchView {

    public static final class SwitchAvState extends SwitchState {
    }

    public final SwitchWithTrackWidth view;

    /** The same switch as view, under the name some components use. */
    public final SwitchWithTrackWidth compoundButton;
    /**
     * Thumb width and height, 28dp in pixels. A field initializer runs after super(context) and
     * before the constructor body, so it is already set when the thumbs are built.
     */
    public final int thumbSize = AppUtils.dpToPxInt(28);

    public SwitchAvDelegate(Context context) {
        super(context);

        SwitchAvView view = new SwitchAvView(context, null, 0, 6);

        view.setId(R.id.switchAV);
        AppUtils.setViewTag(view, "switch");
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.view = view;
        this.compoundButton = view;

        int trackWidth = AppUtils.dpToPxInt(48);

        Drawable thumbUnchecked = createSwitchDrawable(context, false, true, AppColors.neutral);
        Drawable thumbChecked = createSwitchDrawable(context, true, true, AppColors.primary);
        Drawable thumbUncheckedDisabled = createSwitchDrawable(context, false, false, AppColors.thumbDisabled);
        Drawable thumbCheckedDisabled = createSwitchDrawable(context, true, false, AppColors.primaryDisabled);

        // The first matching entry wins. The four explicit sets cover every checked and enabled
        // combination, and the empty set at the end matches anything else. Example: a checked,
        // disabled switch fails the first three entries on checked or enabled and takes
        // thumbCheckedDisabled.
        StateListDrawable thumbDrawable = LifecycleScopeKt.createStateList(
                new Pair<>(new int[]{-android.R.attr.state_checked, android.R.attr.state_enabled}, thumbUnchecked),
                new Pair<>(new int[]{android.R.attr.state_checked, android.R.attr.state_enabled}, thumbChecked),
                new Pair<>(new int[]{-android.R.attr.state_checked, -android.R.attr.state_enabled}, thumbUncheckedDisabled),
                new Pair<>(new int[]{android.R.attr.state_checked, -android.R.attr.state_enabled}, thumbCheckedDisabled),
                new Pair<>(new int[0], thumbUnchecked)
        );

        // Only the unchecked tracks get an outline color; the checked ones pass null and are a
        // plain fill.
        Drawable trackUnchecked = createTrackDrawable(AppColors.trackActive, AppColors.neutral);
        Drawable trackChecked = createTrackDrawable(AppColors.primary, null);
        Drawable trackUncheckedDisabled = createTrackDrawable(AppColors.trackDisabled, AppColors.trackDisabledStroke);
        Drawable trackCheckedDisabled = createTrackDrawable(AppColors.primaryDisabled, null);

        StateListDrawable trackDrawable = LifecycleScopeKt.createStateList(
                new Pair<>(new int[]{-android.R.attr.state_checked, android.R.attr.state_enabled}, trackUnchecked),
                new Pair<>(new int[]{android.R.attr.state_checked, android.R.attr.state_enabled}, trackChecked),
                new Pair<>(new int[]{-android.R.attr.state_checked, -android.R.attr.state_enabled}, trackUncheckedDisabled),
                new Pair<>(new int[]{android.R.attr.state_checked, -android.R.attr.state_enabled}, trackCheckedDisabled),
                new Pair<>(new int[0], trackUnchecked)
        );

        this.view.setBackground(null);
        this.view.setThumbDrawable(thumbDrawable);
        this.view.setTrackDrawable(trackDrawable);
        this.view.setTrackWidth(trackWidth);
    }

    @Override
    public final Object createState() {
        return new SwitchAvState();
    }

    /**
     * Makes one thumb: a fill in AppColors.thumbBackground, thumbSize on each side, with an icon
     * on top tinted with foreground. A cross of true picks the check icon and false the cross
     * icon.
     */
    public final Drawable createSwitchDrawable(Context context, boolean cross, boolean background, int foreground) {
        int drawablePadding = AppUtils.dpToPxInt(5);
        GradientDrawable bg = RouteBuilder.newGradientDrawable(1);
        bg.setColor(AppColors.thumbBackground);

        int strokeWidth = AppUtils.dpToPxInt(3);
        // Color 0 is fully transparent, so this 3dp stroke draws nothing visible.
        bg.setStroke(strokeWidth, 0);
        bg.setSize(thumbSize, thumbSize);

        Drawable fg = DrawableUtils.drawable(context,
                cross
                        ? R.drawable.ico_check_minor
                        : R.drawable.ico_cross_minor,
                null, null, null, 14);
        AppHelpers.tintDrawable(fg, foreground);
        LayerDrawable layers = new LayerDrawable(new Drawable[]{bg, fg});

        // Insets the icon layer by 5dp on every side, so on the 28dp thumb the icon gets 28 - 2 ×
        // 5 = 18dp each way.
        layers.setLayerInset(1, drawablePadding, drawablePadding, drawablePadding, drawablePadding);
        return layers;
    }

    /**
     * Builds a rounded track shape filled with backgroundFill. A non-null stroke color adds a 1dp
     * outline; null leaves the shape without one.
     */
    public final Drawable createTrackDrawable(
            int backgroundFill,
            Integer backgroundStrokeColor) {
        GradientDrawable drawable = new GradientDrawable();

        drawable.setCornerRadius(RadiusDimens.radiusCircle);
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(backgroundFill);
        if (backgroundStrokeColor != null) {
            int color = backgroundStrokeColor;
            drawable.setStroke(AppUtils.dpToPxInt(1), color);
        }

        return drawable;
    }

}
