/*
 * Builds a pill-shaped floating action button from a horizontal container that holds an icon and
 * an optional single-line label, and restyles it from a State object on each applyState call. The
 * constructor builds the view tree once and sets a fixed elevation and spacing. applyState then
 * maps the state's colors, text, enabled flag, icon and click handler onto those views. Colors
 * come from a FabColors implementation that gives normal, pressed and disabled values for text,
 * icon and background. The label is shown only for non-empty text, and that choice also switches
 * the spacing passed to applyHorizontalVertical.
 */
package app.button;

import app.ui.states.StateLists;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.image3.ImageViewLoaderKt;
import app.image3.SimpleDrawableOptions;
import app.ui.component.Spacing;
import app.ui.component.StateComponent;
import app.ui.util.StyleState;
import app.ui.view.WindowVisibilityLayout;
import app.util.AppUtils;

import kotlin.Pair;
import kotlin.Unit;

import com.rensavan.smartsari.R;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.functions.Function1;

import image.model.ImageSource;

/**
 * Floating Action Button with text option
 */
public class FabButton extends StateComponent {

    /**
     * Root view returned by getView. The icon is added before the label, so the icon sits to the
     * left of the text.
     */
    public final WindowVisibilityLayout container;
    public final AppCompatTextView label;
    public final AppCompatImageView icon;

    public FabButton(final Context context) {
        container = new WindowVisibilityLayout(context, null, 0, 6);

        label = new AppCompatTextView(context, null);
        icon = new AppCompatImageView(context, null, 0);
        // Fixed ids let findViewById reach the icon and the label inside the container.
        icon.setId(R.id.fabBaseAV_icon);
        label.setId(R.id.fabBaseAV_text);

        AppUtils.setPaddingOptionalDefault(label, Spacing.x8, null, null, null, 14);

        // The label is forced to one line and ellipsized at the end, so long text is cut off
        // instead of making the pill taller.
        if (label.getMaxLines() != 1) {
            label.setSingleLine(true);
        }
        label.setEllipsize(TextUtils.TruncateAt.END);
        // The label starts hidden, so the button shows only its icon until applyState supplies
        // non-empty text.
        label.setVisibility(View.GONE);
        label.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        container.setOrientation(LinearLayout.HORIZONTAL);
        container.setGravity(Gravity.CENTER);
        // The press animation reacts to the container's own view states, which applyState drives
        // through container.setEnabled.
        container.setStateListAnimator(AnimatorInflater.loadStateListAnimator(container.getContext(), R.animator.component_fab_animator));
        container.addView(icon);
        container.addView(label);

        // Elevation and spacing are set on the component itself rather than on the container,
        // before any state is applied.
        setElevation(AppUtils.dpToPxInt(4));
        setHorizontalVertical(Spacing.x16, Spacing.x16);
    }

    @Override
    public Object createState() {
        return new State();
    }

    @Override
    public void applyState(final Object viewState) {
        // Assumes the object came from createState; any other type throws ClassCastException.
        final State state = (State) viewState;

        label.setEnabled(state.enabled);
        // A ColorStateList uses the first entry that matches, so the order matters. A disabled
        // label gets the disabled color, a pressed enabled label gets the pressed color, and the
        // empty spec, which matches everything, must stay last.
        label.setTextColor(StateLists.colorStateListOf(
                new Pair<>(new int[]{-android.R.attr.state_enabled}, state.colors.getTextColors().getDisabled()),
                new Pair<>(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}, state.colors.getTextColors().getPressed()),
                new Pair<>(new int[]{}, state.colors.getTextColors().getNormal())
        ));

        // visual for text visibility
        final boolean isTextVisible = state.text != null && !state.text.isEmpty();
        // Null text and empty text are handled the same way: the label is hidden and the first
        // spacing value drops to x0.
        applyHorizontalVertical(isTextVisible ? Spacing.x12 : Spacing.x0, Spacing.x0);

        if (isTextVisible) {
            label.setVisibility(View.VISIBLE);
            // Calls setText only when the content differs, which avoids a needless relayout when
            // the same state is applied again.
            if (!label.getText().toString().equals(String.valueOf(state.text))) {
                label.setText(state.text);
            }
        } else {
            label.setVisibility(View.GONE);
        }

        // background
        final GradientDrawable normalDrawable = new GradientDrawable();
        // GradientDrawable caps the corner radius at half the shorter side, so 100dp gives fully
        // rounded ends on any button up to 200dp tall.
        normalDrawable.setCornerRadius(AppUtils.dpToPxInt(100));
        normalDrawable.setColor(state.colors.getBackgroundColors().getNormal());
        final GradientDrawable pressedDrawable = new GradientDrawable();
        pressedDrawable.setCornerRadius(AppUtils.dpToPxInt(100));
        pressedDrawable.setColor(state.colors.getBackgroundColors().getPressed());
        final GradientDrawable disabledDrawable = new GradientDrawable();
        disabledDrawable.setCornerRadius(AppUtils.dpToPxInt(100));
        disabledDrawable.setColor(state.colors.getBackgroundColors().getDisabled());

        // A single catch-all entry, so the ripple always uses the pressed background color.
        final ColorStateList rippleColor = StateLists.colorStateListOf(
                new Pair<>(new int[]{}, state.colors.getBackgroundColors().getPressed())
        );

        container.setEnabled(state.enabled);
        // When enabled, normalDrawable is the ripple's content and pressedDrawable is its mask,
        // which only clips the ripple to the pill shape. When disabled, the flat disabled drawable
        // is used and there is no ripple.
        container.setBackground(state.enabled ? new RippleDrawable(rippleColor, normalDrawable, pressedDrawable) : disabledDrawable);

        // icon
        icon.setImageTintList(StateLists.colorStateListOf(
                new Pair<>(new int[]{-android.R.attr.state_enabled}, state.colors.getIconColors().getDisabled()),
                new Pair<>(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}, state.colors.getIconColors().getPressed()),
                new Pair<>(new int[]{}, state.colors.getIconColors().getNormal())
        ));
        // The tint list set just above applies to whatever drawable loadImage puts into the icon.
        ImageViewLoaderKt.loadImage(icon, state.icon, new SimpleDrawableOptions());
        // The icon's enabled flag selects the disabled entry of its tint list.
        icon.setEnabled(state.enabled);

        // The click handler is replaced with the state's handler on every apply.
        setOnClick(state.onClick);
    }

    @Override
    public View getView() {
        // Both accessors return the same container.
        return getView2();
    }

    @Override
    public View getView2() {
        return container;
    }

    /* colors layers
    ---------------------------------------------------- */

    public interface FabColors {

        StyleState getIconColors();

        StyleState getTextColors();

        StyleState getBackgroundColors();
    }

    /**
     * Fallback palette for a new State: black text and icon on white, with the same color for
     * every view state, so pressing or disabling the button changes no color.
     */
    public final static class DefaultFabColors implements FabColors {

        private final StyleState textColors = new StyleState(Color.BLACK, Color.BLACK, Color.BLACK);
        private final StyleState backgroundColors = new StyleState(Color.WHITE, Color.WHITE, Color.WHITE);
        private final StyleState iconColors = new StyleState(Color.BLACK, Color.BLACK, Color.BLACK);

        @Override
        public StyleState getTextColors() {
            return textColors;
        }

        @Override
        public StyleState getBackgroundColors() {
            return backgroundColors;
        }

        @Override
        public StyleState getIconColors() {
            return iconColors;
        }
    }

    /**
     * Mutable holder read by applyState. Its fields are public and set directly; colors also has a
     * setter.
     */
    public static class State {

        /**
         * Color & State override
         */
        public FabColors colors = new DefaultFabColors();

        /**
         * Button logo
         */
        public ImageSource icon;

        /**
         * Active state
         */
        public boolean enabled = true;

        /**
         * Action description
         */
        public String text;

        /**
         * Click listener
         */
        public Function1<? super View, Unit> onClick;

        /**
         * applyState dereferences colors without a null check, so passing null here makes the next
         * applyState throw.
         */
        public final void setColors(FabColors colors) {
            this.colors = colors;
        }
    }
}
