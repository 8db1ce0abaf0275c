/*
 * Builds a 24dp checkbox view and styles it from a CheckBoxState whose colors come from a fixed
 * palette. The constructor creates the view and sets its id, tag and size, plus a press animator
 * on Android 8.0 and later. createState supplies the palette. After the base styling, applyState
 * loads one drawable per check and enable state, tints it from the state's colors and installs
 * them all as one StateListDrawable button image.
 */
package app.ui.toggle;

import android.animation.AnimatorInflater;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.view.ViewGroup;

import app.image3.DrawableUtils;
import app.lifecycle.LifecycleScopeKt;
import app.provider.NavControllerHelper;
import app.theme.AppColors;
import app.ui.control.IndeterminateCheckBox;
import app.ui.inputfield.CheckBoxView;
import app.util.AppUtils;
import app.util3.AppHelpers;
import app.view.divider.CheckboxAvView;

import com.rensavan.smartsari.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

public final class CheckboxAvDelegate extends CheckBoxView {
    /**
     * Default state returned by createState, carrying the CheckboxAvColors palette.
     */
    public static final class CheckboxAvState extends CheckBoxState {
        public CheckboxAvState() {
            this.colors = new CheckboxAvColors();
        }
    }

    /**
     * Fixed palette: unchecked states use AppColors.neutral and checked ones AppColors.primary. No
     * extra tint is given, so applyState leaves the default drawable untinted.
     */
    public static final class CheckboxAvColors implements CheckBoxColors {
        @Override
        public final int getUncheckedColor() {
            return AppColors.neutral;
        }

        @Override
        public final int getUncheckedDisabledColor() {
            return AppColors.neutral;
        }

        @Override
        public final int getCheckedColor() {
            return AppColors.primary;
        }

        @Override
        public final int getCheckedDisabledColor() {
            return AppColors.primary;
        }

        @Override
        public final int getCheckedPressedColor() {
            return AppColors.primary;
        }

        @Override
        public final Integer getTintColor() {
            return null;
        }
    }

    public final CheckboxAvView view;

    public CheckboxAvDelegate(Context context) {
        super(context);

        CheckboxAvView view = new CheckboxAvView(context, null, 0, 6);
        // Converts 24dp to pixels once and uses the result for both width and height.
        int checkboxSizes = AppUtils.dpToPxInt(24);

        view.setId(R.id.checkboxAV);
        AppUtils.setViewTag(view, "checkbox");
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(checkboxSizes, checkboxSizes));

        // The animator is only loaded and set from API 26 on; older versions skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            view.setStateListAnimator(AnimatorInflater.loadStateListAnimator(context, R.animator.compound_button_animator));
        }

        this.view = view;
    }

    @Override
    public final CheckBoxState createState() {
        return new CheckboxAvState();
    }

    @Override
    public final IndeterminateCheckBox getCheckBox() {
        return view;
    }

    @Override
    public final void applyState(CheckBoxState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // Base styling runs first. The null background and button drawable set below come after
        // it, so for those properties they are what the view ends with.
        super.applyState(state);

        Drawable defaultDrawable = DrawableUtils.drawable(getCheckBox().getContext(), R.drawable.ic_checkboxav_default, null, null, null, 14);
        // Only a non-null tint recolors the default drawable; with CheckboxAvColors it stays as
        // loaded.
        Integer tintColor = state.colors.getTintColor();
        if (tintColor != null) {
            Drawable value = defaultDrawable;
            int color = tintColor.intValue();
            AppHelpers.tintDrawable(value, color);
        }

        Drawable defaultDisabledDrawable = DrawableUtils.drawable(getCheckBox().getContext(), R.drawable.ic_checkboxav_default, null, null, null, 14);
        AppHelpers.tintDrawable(defaultDisabledDrawable, state.colors.getCheckedDisabledColor());
        Drawable checkedDrawable = DrawableUtils.drawable(getCheckBox().getContext(), R.drawable.ic_checkboxav_checked, null, null, null, 14);
        AppHelpers.tintDrawable(checkedDrawable, state.colors.getCheckedPressedColor());
        Drawable defaultDisabledDrawable2 = DrawableUtils.drawable(getCheckBox().getContext(), R.drawable.ic_checkboxav_default_disabled, null, null, null, 14);
        Drawable checkedDisabledDrawable = DrawableUtils.drawable(getCheckBox().getContext(), R.drawable.ic_checkboxav_checked, null, null, null, 14);
        AppHelpers.tintDrawable(checkedDisabledDrawable, state.colors.getCheckedDisabledColor());
        Drawable indeterminateDrawable = DrawableUtils.drawable(getCheckBox().getContext(), R.drawable.ic_checkboxav_interdeminate, null, null, null, 14);
        AppHelpers.tintDrawable(indeterminateDrawable, state.colors.getCheckedColor());
        Drawable indeterminateDisabledDrawable = DrawableUtils.drawable(getCheckBox().getContext(), R.drawable.ic_checkboxav_interdeminate, null, null, null, 14);
        AppHelpers.tintDrawable(indeterminateDisabledDrawable, state.colors.getUncheckedDisabledColor());
        // StateListDrawable uses the first entry whose state set matches, so order matters. The
        // empty set matches any state, so it comes last as the fallback to the default drawable.
        // For example, a checked, disabled box fails the checked-enabled entry and takes the
        // checked-disabled one, unless an earlier NavControllerHelper set matches first.
        StateListDrawable drawable = LifecycleScopeKt.createStateList(
                new Pair<>(NavControllerHelper.uncheckedState, defaultDrawable),
                new Pair<>(NavControllerHelper.uncheckedPressedState, defaultDisabledDrawable),
                new Pair<>(new int[]{android.R.attr.state_checked, android.R.attr.state_enabled}, checkedDrawable),
                new Pair<>(NavControllerHelper.uncheckedDisabledState, defaultDisabledDrawable2),
                new Pair<>(new int[]{android.R.attr.state_checked, -android.R.attr.state_enabled}, checkedDisabledDrawable),
                new Pair<>(NavControllerHelper.indeterminateState, indeterminateDrawable),
                new Pair<>(NavControllerHelper.indeterminateDisabledState, indeterminateDisabledDrawable),
                new Pair<>(new int[0], defaultDrawable)
        );

        // Clearing the background leaves the state list as the only checkbox image.
        getCheckBox().setBackground(null);
        getCheckBox().setButtonDrawable(drawable);

    }

}
