/*
 * Builds a button from a text label and a loading indicator stacked centered in a lazily created
 * frame, and redraws it from a ButtonState each time applyState runs. applyLayoutSize stores the
 * heights, paddings and icon size that applyState reads. Those values show only after the next
 * applyState. applyState rebuilds the rounded, optionally stroked background from the style and
 * fades between the loading indicator and the label. It also sets padding, minimum width and
 * icons, and routes clicks to the state's onClick only while not loading. Icons load
 * asynchronously, and a request counter drops results that belong to an older applyState.
 */
package app.button;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rensavan.smartsari.R;

import app.component.ComponentViewUtils;
import app.image3.AppHelpers;
import app.image3.DrawableUtils;
import app.image.loader.DrawableExtensionsKt;
import app.ui.component.StateComponent;
import app.ui.dots.ScalingDotsDrawable;
import app.ui.states.StateLists;
import app.ui.util.StyleState;
import app.ui.view.StateFrameLayout;
import app.util.AppUtils;
import drawable.LoadingIndicatorView;
import image.model.CompoundDrawables;
import image.model.ImageSource;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public class ActionButtonView extends StateComponent {
    /**
     * Builds the root frame on the first getRootView call and adds label and indicator to it, so
     * both must already be assigned, which the constructor does before creating this lazy value.
     */
    public final Lazy rootLazy;

    /**
     * These three drawables are reused across applyState calls, which rewrite their color, stroke
     * and radius each time instead of allocating new ones; pressedBackground also serves as the
     * ripple mask.
     */
    public final GradientDrawable normalBackground = new GradientDrawable();
    public final GradientDrawable disabledBackground = new GradientDrawable();
    public final GradientDrawable pressedBackground = new GradientDrawable();

    /**
     * Set by applyLayoutSize and read by applyState; until applyLayoutSize runs they stay 0.
     */
    public int minHeight;
    public int startPadding;
    public int endPadding;
    public int iconPadding;
    public int iconSize;

    /**
     * Raised by every applyState; icon-load callbacks capture its value and ignore their result
     * once a newer applyState has raised it again.
     */
    private int iconRequest;

    /**
     * Reads the state current at click time, so a button that switched to loading after this
     * listener was attached ignores the click.
     */
    public final Function1<View, Unit> clickListener = (view) -> {
        Intrinsics.checkNotNullParameter(view, "view");

        consumeState(stateObject -> {
            ButtonState state = (ButtonState) stateObject;
            if (!state.loading) {
                Function1<? super View, Unit> onClick = state.onClick;
                if (onClick != null) {
                    onClick.invoke(view);
                }
            }

            return Unit.INSTANCE;
        });

        return Unit.INSTANCE;
    };

    public final TextView label;
    public final LoadingIndicatorView loadingIndicator;

    public ActionButtonView(Context context) {
        TextView textView = new AppCompatTextView(context, null);
        // Switches to single-line only when the label is not already one line; long text is cut
        // with an ellipsis at the end.
        if (textView.getMaxLines() != 1) {
            textView.setSingleLine(true);
        }
        textView.setEllipsize(android.text.TextUtils.TruncateAt.END);
        textView.setGravity(Gravity.CENTER);
        // Lets the label take on the root's pressed and enabled states, which the text color state
        // list set in applyState relies on.
        textView.setDuplicateParentStateEnabled(true);
        textView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));

        this.label = textView;
        this.loadingIndicator = new LoadingIndicatorView(context);

        {
            LoadingIndicatorView $this$initLoadingIndicator = loadingIndicator;
            $this$initLoadingIndicator.setId(R.id.buttonBaseAV_loading);
            $this$initLoadingIndicator.setIndicator(new ScalingDotsDrawable());

            // Hide at once, or once the indicator has been shown for its minimum time
            $this$initLoadingIndicator.dismissed = true;
            // Cancels any pending delayed show so the indicator cannot appear after being
            // dismissed.
            $this$initLoadingIndicator.removeCallbacks($this$initLoadingIndicator.delayedShow);
            long currentTimeMillis = System.currentTimeMillis();
            long startTime = $this$initLoadingIndicator.startTime;
            long elapsed = currentTimeMillis - startTime;
            long minShowTime = LoadingIndicatorView.MIN_SHOW_TIME;
            // With startTime equal to -1 the timing check is skipped and the indicator goes
            // straight to GONE; otherwise a hide is delayed by the rest of the minimum time, e.g.
            // 200 ms elapsed against a 500 ms minimum posts it 300 ms later.
            if (elapsed < minShowTime && startTime != -1L) {
                // postedHide keeps repeated calls from queueing a second delayed hide.
                if (!$this$initLoadingIndicator.postedHide) {
                    $this$initLoadingIndicator.postDelayed($this$initLoadingIndicator.delayedHide, minShowTime - elapsed);
                    $this$initLoadingIndicator.postedHide = true;
                }
            } else {
                $this$initLoadingIndicator.setVisibility(View.GONE);
            }
        }

        rootLazy = LazyKt.lazy(() -> {
            StateFrameLayout layout = new StateFrameLayout(context, null, 0);
            layout.addView(label);
            layout.addView(loadingIndicator);

            ComponentViewUtils.setChildrenGravity(layout, Gravity.CENTER);
            return layout;
        });
    }

    public final StateFrameLayout getRootView() {
        return (StateFrameLayout) rootLazy.getValue();
    }

    @Override
    public View getView() {
        return getRootView();
    }

    /** The analytics name is the view tag, as setTestTag sets it. */
    public final void setAnalyticsName(String name) {
        setTestTag(name);
    }

    public final void setTestTag(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        // The root gets the tag as given and the label gets it with a _text suffix, e.g. pay and
        // pay_text.
        AppUtils.setViewTag(getRootView(), tag);
        AppUtils.setViewTag(label, tag + "_text");
    }

    @Override
    public Object createState() {
        return (Object) createButtonState();
    }

    /**
     * Subclasses can override this to supply their own ButtonState subclass, which createState
     * then returns.
     */
    public ButtonState createButtonState() {
        return new ButtonState();
    }

    @Override
    public void applyState(Object state) {
        ButtonState state0 = (ButtonState) state;
        Intrinsics.checkNotNullParameter(state0, "state");

        TextView $this$with = label;
        // Entries match in order, so pressed and enabled wins first, any disabled state next, and
        // the empty set catches the rest with the normal color.
        $this$with.setTextColor(StateLists.colorStateListOf(
                new Pair<>(new int[] {android.R.attr.state_pressed, android.R.attr.state_enabled}, state0.style.getPressedColors().getPressed()),
                new Pair<>(new int[] {-android.R.attr.state_enabled}, state0.style.getPressedColors().getDisabled()),
                new Pair<>(new int[] {}, state0.style.getPressedColors().getNormal())));

        String textValue = state0.text;
        // Calls setText only when the shown text differs from the state's text.
        if (!Intrinsics.areEqual($this$with.getText().toString(), String.valueOf(textValue))) {
            $this$with.setText(textValue);
        }

        StateFrameLayout itemView = getRootView();
        itemView.setEnabled(state0.enabled);
        boolean visible = state0.loading;

        ButtonStyle style = state0.style;
        normalBackground.setCornerRadius(style.getCornerRadius());
        pressedBackground.setCornerRadius(style.getCornerRadius());
        disabledBackground.setCornerRadius(style.getCornerRadius());

        // A 1 dp stroke is drawn only when the style has stroke colors; otherwise width 0 with
        // zero colors, so the same setStroke calls below run either way.
        int borderWidth = style.getStrokeColors() != null ? AppUtils.dpToPxInt(1) : 0;
        StyleState borderColorList = style.getStrokeColors();
        if (borderColorList == null) {
            borderColorList = new StyleState(0, 0, 0);
        }

        normalBackground.setColor(style.getNormalColors().getNormal());
        normalBackground.setStroke(borderWidth, borderColorList.getNormal());

        disabledBackground.setColor(style.getNormalColors().getDisabled());
        disabledBackground.setStroke(borderWidth, borderColorList.getDisabled());

        pressedBackground.setColor(style.getNormalColors().getPressed());
        pressedBackground.setStroke(borderWidth, borderColorList.getPressed());

        // The unpressed entries pick normal or disabled; the catch-all added next gives pressed
        // states the normal shape, leaving the pressed look to the ripple.
        StateListDrawable drawableStates = StateLists.stateListDrawableOf(
                new Pair<>(new int[] {-android.R.attr.state_pressed, android.R.attr.state_enabled}, normalBackground),
                new Pair<>(new int[] {-android.R.attr.state_pressed, -android.R.attr.state_enabled}, disabledBackground)
        );
        drawableStates.addState(new int[0], normalBackground);

        // The ripple uses the style's pressed background color, and pressedBackground as mask
        // keeps it inside the rounded corners.
        RippleDrawable rippleDrawable = new RippleDrawable(StateLists.colorStateListOf(new Pair<>(new int[] {}, style.getNormalColors().getPressed())),
                drawableStates,
                pressedBackground);
        itemView.setBackground(rippleDrawable);

        {
            LoadingIndicatorView $this$with1 = loadingIndicator;
            $this$with1.setIndicatorColor(style.getIndicatorColor());
            int showState = visible ? View.VISIBLE : View.GONE;

            // Animates only on a change: fade in when loading starts, fade out when it ends; if
            // visibility already matches, neither runs.
            if (visible && showState != $this$with1.getVisibility()) {
                $this$with1.startAnimation(AnimationUtils.loadAnimation($this$with1.getContext(), android.R.anim.fade_in));
                $this$with1.setVisibility(View.VISIBLE);
            } else if (showState != $this$with1.getVisibility()) {
                $this$with1.startAnimation(AnimationUtils.loadAnimation($this$with1.getContext(), android.R.anim.fade_out));
                $this$with1.setVisibility(View.GONE);
            }
        }

        // Fades the label out over 200 ms while loading and back in after; cancelling first stops
        // an older fade from finishing after the new target is set.
        float alpha = state0.loading ? 0f : 1f;
        if (alpha != label.getAlpha()) {
            TextView textView = label;
            ViewPropertyAnimator propertyAnimator = textView.animate();
            propertyAnimator.cancel();
            propertyAnimator.alpha(alpha);
            propertyAnimator.setDuration(200);
            propertyAnimator.start();
        }

        // Icons set under the other field name are taken as the icons.
        if (state0.drawables != null) {
            state0.icons = state0.drawables;
        }
        // A side next to an icon, or of a button without text, takes the end padding
        StateFrameLayout itemView0 = getRootView();
        String text = state0.text;
        boolean hasStartDrawable = state0.icons != null && state0.icons.left != null ||
                text == null || StringsKt.isBlank(text);
        boolean hasEndDrawable = state0.icons != null && state0.icons.right != null ||
                text == null || StringsKt.isBlank(text);
        // E.g. startPadding 16 and endPadding 12 with text and only a left icon give left 12 and
        // right 16; blank text gives 12 on both sides.
        itemView0.setPadding(
                hasStartDrawable ? endPadding : startPadding, 0,
                hasEndDrawable ? endPadding : startPadding, 0
        );

        // Null or blank text gives a minimum width equal to minHeight, a square icon-only button;
        // any other text gets twice that, e.g. 48 gives 48 or 96.
        Integer valueMinWidth = minHeight;
        Integer minWidth = text == null || StringsKt.isBlank(text) ? valueMinWidth : null;

        if (minWidth == null) {
            minWidth = minHeight * 2;
        }

        // Updates only when the width differs, avoiding a needless relayout.
        if (itemView0.getMinimumWidth() != minWidth) {
            itemView0.setMinimumWidth(minWidth);
            if ((Object) itemView0 instanceof TextView minWidthView) {
                minWidthView.setMinWidth(minWidth);
            } else if ((Object) itemView0 instanceof ConstraintLayout constraintLayout) {
                constraintLayout.setMinWidth(minWidth);
            }
        }

        {
            TextView $this$with2 = label;

            // No gap between icon and text when there is no text; otherwise the stored
            // iconPadding.
            Integer valueIconPadding = 0;
            Integer iconPaddingValue = text == null || StringsKt.isBlank(text) ? valueIconPadding : null;
            if (iconPaddingValue == null) {
                iconPaddingValue = this.iconPadding;
            }

            if ($this$with2.getCompoundDrawablePadding() != iconPaddingValue) {
                $this$with2.setCompoundDrawablePadding(iconPaddingValue);
            }

            Context context = $this$with2.getContext();

            // Empty placeholders of iconSize square reserve room for icons while they load; a side
            // with no icon gets null.
            Drawable startDrawable = DrawableUtils.resizeDrawable(context, new ColorDrawable(), iconSize, iconSize);

            Drawable endDrawable = DrawableUtils.resizeDrawable($this$with2.getContext(), new ColorDrawable(), iconSize, iconSize);

            setLabelDrawables(state0.icons != null && state0.icons.left != null ? startDrawable : null,
                    state0.icons != null && state0.icons.right != null ? endDrawable : null);

            // This call's request number, captured by the load callbacks below.
            final int iconRequest0 = ++iconRequest;
            if (state0.icons != null) {
                ImageSource iconStart = state0.icons.left;
                Unit setStart = null;
                if (iconStart != null) {
                    Context context3 = $this$with2.getContext();
                    Intrinsics.checkNotNullExpressionValue(context3, "context");
                    DrawableExtensionsKt.loadDrawable(iconStart, context3, (drawable) -> {
                        // Drops the result if applyState has run again since, so a slow earlier
                        // load cannot replace a newer icon.
                        if (iconRequest0 != iconRequest) {
                            return Unit.INSTANCE;
                        }
                        Drawable startDrawable0 = DrawableUtils.resizeDrawable($this$with2.getContext(), drawable, iconSize, iconSize);
                        Number tint = iconStart.getTint();
                        if (tint != null) {
                            AppHelpers.tintDrawable(startDrawable0, tint.intValue());
                        }

                        // Keeps the end drawable the label holds at this moment, so the two sides
                        // can finish loading in either order.
                        setIconDrawables(this, buildIconStates(this, startDrawable0), DrawableUtils.getEndDrawable($this$with2));
                        return Unit.INSTANCE;
                    });
                    setStart = Unit.INSTANCE;
                }
                // Without a left icon the start side is cleared while the current end drawable is
                // kept.
                if (setStart == null) {
                    setLabelDrawables(null, DrawableUtils.getEndDrawable($this$with2));
                }

                ImageSource iconEnd = state0.icons.right;
                Unit setEnd = null;
                if (iconEnd != null) {
                    Context context5 = $this$with2.getContext();
                    Intrinsics.checkNotNullExpressionValue(context5, "context");
                    DrawableExtensionsKt.loadDrawable(iconEnd, context5, (drawable) -> {
                        if (iconRequest0 != iconRequest) {
                            return Unit.INSTANCE;
                        }
                        Drawable startDrawable0 = DrawableUtils.resizeDrawable($this$with2.getContext(), drawable, iconSize, iconSize);
                        Number tint = iconEnd.getTint();
                        if (tint != null) {
                            AppHelpers.tintDrawable(startDrawable0, tint.intValue());
                        }

                        // Mirror of the start case: replaces only the end side and keeps the
                        // current start drawable.
                        setIconDrawables(this, DrawableUtils.getStartDrawable($this$with2), buildIconStates(this, startDrawable0));
                        return Unit.INSTANCE;
                    });
                    setEnd = Unit.INSTANCE;
                }
                if (setEnd == null) {
                    // Without a right icon the end side is cleared while the current start
                    // drawable is kept.
                    setLabelDrawables(DrawableUtils.getStartDrawable($this$with2), null);
                }
            }
        }

        // The shared clickListener is attached only when the state has an onClick, and cleared
        // otherwise.
        setOnClick(state0.onClick != null ? clickListener : null);
    }

    /**
     * Sets both sides at their intrinsic bounds; a null argument clears that side.
     */
    public final void setLabelDrawables(Drawable start, Drawable end) {
        label.setCompoundDrawablesWithIntrinsicBounds(start, null, end, null);
    }

    /**
     * Disabled and pressed icons get alpha 153 of 255, about 60 percent, and normal ones full 255.
     * Each state gets its own copyDrawable result. Entries match in order, so disabled is checked
     * before pressed.
     */
    public static final StateListDrawable buildIconStates(ActionButtonView $this$buildIconStates, Drawable startDrawable) {
        Drawable disabledIcon = AppUtils.copyDrawable(startDrawable);
        { if (disabledIcon != null) disabledIcon.setAlpha(153); }
        Drawable pressedIcon = AppUtils.copyDrawable(startDrawable);
        { if (pressedIcon != null) pressedIcon.setAlpha(153); }
        Drawable normalIcon = AppUtils.copyDrawable(startDrawable);
        { if (normalIcon != null) normalIcon.setAlpha(255); }

        return StateLists.stateListDrawableOf(
                new Pair<>(new int[] {-android.R.attr.state_enabled}, disabledIcon),
                new Pair<>(new int[] {android.R.attr.state_pressed, android.R.attr.state_enabled}, pressedIcon),
                new Pair<>(new int[] {}, normalIcon)
        );
    }

    /**
     * Static counterpart of setLabelDrawables taking the button explicitly; the icon-load
     * callbacks use it.
     */
    public static final void setIconDrawables(ActionButtonView $this$setIconDrawables, Drawable startDrawable, Drawable endDrawable) {
        $this$setIconDrawables.label.setCompoundDrawablesWithIntrinsicBounds(startDrawable, null, endDrawable, null);
    }

    /**
     * Applies the root's minimum height at once; the paddings, icon padding and icon size are only
     * stored for the next applyState, and loaderSize sizes the indicator.
     */
    public final void applyLayoutSize(int minHeight, int startPadding, int endPadding, int drawablePadding, int compoundDrawableSize, int loaderSize) {
        {
            View $this$with = getRootView();
            if ($this$with.getMinimumHeight() != minHeight) {
                $this$with.setMinimumHeight(minHeight);
                if ($this$with instanceof TextView minHeightView) {
                    minHeightView.setMinHeight(minHeight);
                } else if ($this$with instanceof ConstraintLayout constraintLayout) {
                    constraintLayout.setMinHeight(minHeight);
                }
            }

            if ($this$with instanceof TextView maxHeightView) {
                if (maxHeightView.getMaxHeight() != minHeight) {
                    maxHeightView.setMinHeight(minHeight);
                }
            } else if ($this$with instanceof ConstraintLayout constraintLayout) {
                if (constraintLayout.getMaxHeight() != minHeight) {
                    constraintLayout.setMaxHeight(minHeight);
                }
            }
        }

        this.minHeight = minHeight;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.iconPadding = drawablePadding;
        this.iconSize = compoundDrawableSize;

        // Edits the indicator's existing layout params in place, or gives it square
        // MarginLayoutParams when it has none yet.
        ViewGroup.LayoutParams layoutParams = loadingIndicator.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.height = loaderSize;
            layoutParams.width = loaderSize;
        } else {
            loadingIndicator.setLayoutParams(new ViewGroup.MarginLayoutParams(loaderSize, loaderSize));
        }
    }

    /**
     * Mutable holder read in full by applyState, which may overwrite icons with drawables.
     */
    public static class ButtonState {
        /**
         * Buttons start enabled and not loading.
         */
        public boolean enabled = true;
        public boolean loading;

        public String text;
        public CompoundDrawables icons;
        /** The icons under the name some call sites set them by; applying the state moves them to icons. */
        public CompoundDrawables drawables;
        public Function1<? super View, Unit> onClick;

        /**
         * Each new state starts with the all-black default style.
         */
        public ButtonStyle style = new DefaultButtonStyle();

        public final void setStyle(ButtonStyle style) {
            Intrinsics.checkNotNullParameter(style, "<set-?>");
            this.style = style;
        }

        /** The button's style under the name the variant callers use. */
        public final void setVariant(ButtonStyle style) {
            setStyle(style);
        }

        /** The style under the name the coach mark builder sets it by. */
        public final void setButtonStyle(ButtonStyle style) {
            setStyle(style);
        }
    }

    public interface ButtonStyle {
        float getCornerRadius();

        StyleState getNormalColors();

        StyleState getStrokeColors();

        StyleState getPressedColors();

        int getIndicatorColor();
    }

    /**
     * Zero corner radius, black fill, text and indicator, and no stroke colors, so applyState
     * draws a border of width 0.
     */
    public static final class DefaultButtonStyle implements ButtonStyle {
        @Override
        public float getCornerRadius() {
            return 0;
        }

        @Override
        public StyleState getNormalColors() {
            return normalColors;
        }

        public final StyleState normalColors = new StyleState(
                Color.BLACK, Color.BLACK, Color.BLACK
        );

        @Override
        public StyleState getStrokeColors() {
            return null;
        }

        @Override
        public StyleState getPressedColors() {
            return pressedColors;
        }

        public final StyleState pressedColors = new StyleState(
                Color.BLACK, Color.BLACK, Color.BLACK
        );

        @Override
        public int getIndicatorColor() {
            return Color.BLACK;
        }
    }
}
