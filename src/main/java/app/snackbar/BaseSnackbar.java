/*
 * Builds a Material Snackbar whose default look is replaced by a component that a subclass draws,
 * and controls showing, dismissing and placing it. A constructor resolves a target view and calls
 * showSnackbar. The target is either a given view or the activity content view found from a
 * Context. showSnackbar builds the action listener, asks createSnackbarView for the content, picks
 * a duration from the message length, finds a parent up the view tree, makes the bar there and
 * restyles its layout around the content. dismiss, setBottomMargin and setAnchor do nothing while
 * the shared snackbar field is null, and show also needs isLayoutAdjusted.
 */
package app.snackbar;

import snackbar.SnackbarMessage;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.rensavan.smartsari.R;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import org.jetbrains.annotations.NotNull;

import app.component.ComponentViewUtils;
import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.ui.util.ErrorHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Base of Snackbar component
 * to implement new snackbar, extend this class and implement
 * createSnackbarView method
 * */
public abstract class BaseSnackbar implements ErrorHandler {

    /**
     * Snackbar generic builder
     * */
    public static class SnackbarBuilder {

        /**
         * Snackbar Message String
         * */
        @NotNull
        public CharSequence message = "";

        /**
         * Interactive Widget Callback
         * */
        @Nullable
        public Function1<? super BaseSnackbar, Unit> callback;

        @Nullable
        public String tag;

        /**
         * Snackbar colors
         * */
        @NotNull
        public SnackbarColors colors;

        /**
         * Starts with black text on a white background until setColors replaces them.
         */
        public SnackbarBuilder() {
            this.colors = new DefaultSnackbarColors();
        }

        public final void setMessage(@NotNull CharSequence message) {
            this.message = message;
        }

        public final void setColors(@NotNull SnackbarColors colors) {
            this.colors = colors;
        }
    }

    /**
     * Colors of the snackbar content
     * */
    public interface SnackbarColors {
        @ColorInt
        int getTextColor();

        @ColorInt
        int getBackgroundColor();
    }

    /** The builder the message snackbar's block receives (SnackbarMessage.Builder is one): a tone sets its colors. */
    public static class Builder extends SnackbarBuilder {
        /**
         * Works because Type extends SnackbarColors, so a tone is stored directly as the builder's
         * colors.
         */
        public void setTone(Type tone) {
            setColors(tone);
        }
    }

    /** The message snackbar's tones under the names some call sites use. */
    public static final class Tone {
        /**
         * Plain aliases, so BaseSnackbar.Tone.SUCCESS and SnackbarMessage.Tone.SUCCESS are the
         * same object.
         */
        public static final SnackbarMessage.Tone SUCCESS = SnackbarMessage.Tone.SUCCESS;
        public static final SnackbarMessage.Tone ERROR = SnackbarMessage.Tone.ERROR;
        public static final SnackbarMessage.Tone NEUTRAL = SnackbarMessage.Tone.NEUTRAL;

        private Tone() {
        }
    }

    /** The snackbar's type as the merged observers cast it: SnackbarMessage.Tone is the one kind. */
    public interface Type extends SnackbarColors {
    }

    public static final class DefaultSnackbarColors implements SnackbarColors {

        @ColorInt
        @Override
        public int getTextColor() {
            return Color.BLACK;
        }

        @ColorInt
        @Override
        public int getBackgroundColor() {
            return Color.WHITE;
        }
    }

    /**
     * Null until showSnackbar finishes building the bar; every later method checks it before use.
     */
    public Snackbar snackbar;

    /**
     * Set only when the bar's view turned out to be a SnackbarLayout and the custom content was
     * added; removeFromQueue refuses to show the bar otherwise.
     */
    public boolean isLayoutAdjusted;

    /**
     * Set by the action listener just before it dismisses, so code can tell an action-driven
     * dismissal from a timeout.
     */
    public boolean wasActionTriggered;

    /**
     * Set by dismiss and read by the action listener so a second tap does not dismiss twice.
     */
    public boolean wasDismissed;

    public Function1<? super View, Unit> snackbarActionListener;

    /**
     * Method for subclass to draw their custom Snackbar component
     * */
    public abstract StatefulContainerComponent<?, ?> createSnackbarView(
            @NonNull final Context context,
            @NotNull final SnackbarBuilder builder,
            @NonNull final Function1<? super View, Unit> snackbarAction
    );

    /**
     * create the Snackbar and put the custom content view into it
     * */
    public final void showSnackbar(final @NonNull View target,
                                   final SnackbarBuilder builder) {
        final BaseComponent contentView;
        int duration;
        // The user callback always runs first; the bar is then dismissed only if it is on screen
        // and not already dismissed.
        this.snackbarActionListener = new Function1<View, Unit>() {
            @Override
            public Unit invoke(@NotNull View it) {
                final Function1<? super BaseSnackbar, Unit> callback = builder.callback;
                if (callback != null) {
                    callback.invoke(BaseSnackbar.this);
                }

                // same check as Snackbar.isShown()
                boolean isShown;
                if (snackbar != null) {
                    final BaseTransientBottomBar<?> bar = getSnackbar();
                    isShown = bar.isShown();
                } else {
                    isShown = false;
                }

                if (isShown && !wasDismissed) {
                    wasActionTriggered = true;
                    dismiss();
                }
                return Unit.INSTANCE;
            }
        };
        contentView = this.createSnackbarView(target.getContext(), builder, this.snackbarActionListener);
        // Picks the display time from the message length: a 40-character message gets 2000 ms, a
        // 41-character one gets 3200 ms.
        final int textLength = builder.message != null ? builder.message.length() : 0;
        duration = textLength <= 40 ? 2000 : 3200;

        // Walks up from the target and stops at the first CoordinatorLayout or at the FrameLayout
        // with the content id. Any other FrameLayout is remembered but the walk goes on, so the
        // outermost one wins when neither stop is met.
        ViewGroup foundView = null;
        View view = target;
        while (true) {
            if (view instanceof CoordinatorLayout) {
                foundView = (ViewGroup) view;
                break;
            } else if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    foundView = (ViewGroup) view;
                    break;
                } else {
                    foundView = (ViewGroup) view;
                }
            }

            if (view != null) {
                final ViewParent parent = view.getParent();
                view = parent instanceof View ? (View) parent : null;
            }

            if (view == null) {
                break;
            }
        }

        // Reached only when no CoordinatorLayout or FrameLayout lies on the path from the target
        // to the root.
        if (foundView == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }

        final Context parentContext = foundView.getContext();
        final LayoutInflater inflater = LayoutInflater.from(parentContext);
        // Reads two theme attributes from the parent's context; getResourceId yields -1 for any
        // attribute the theme does not define.
        final TypedArray ta = parentContext.obtainStyledAttributes(new int[]{R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle});
        final int snackbarLayoutResId = ta.getResourceId(0, -1);
        final int actionTextColorAlphaStyleResId = ta.getResourceId(1, -1);
        ta.recycle();

        // Both attributes must be defined for the Material include layout to be chosen over the
        // design one.
        final boolean useCustomStyle =
                snackbarLayoutResId != -1 && actionTextColorAlphaStyleResId != -1;

        final SnackbarContentLayout content =
                (SnackbarContentLayout)
                        inflater.inflate(
                                useCustomStyle
                                        ? R.layout.mtrl_layout_snackbar_include
                                        : R.layout.design_layout_snackbar_include,
                                foundView,
                                false);
        // Material's public factory builds the bar with its own content layout in the same parent.
        Snackbar customSnackbar = Snackbar.make(foundView, "", duration);
        ((SnackbarContentLayout) ((ViewGroup) customSnackbar.getView()).getChildAt(0)).getMessageView().setText("");

        customSnackbar.setDuration(duration);
        snackbar = customSnackbar;

        // The layout changes below need the concrete SnackbarLayout; with any other view type the
        // bar keeps its stock look and isLayoutAdjusted stays false.
        final View snackbarView = getSnackbar().getView();
        final Snackbar.SnackbarLayout l;
        if (snackbarView instanceof Snackbar.SnackbarLayout) {
            l = (Snackbar.SnackbarLayout) snackbarView;
        } else {
            l = null;
        }

        if (l != null) {
            // Makes the bar full width and transparent with padding on the sides and bottom, so
            // only the custom component is visible.
            l.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            l.setClipToPadding(false);
            l.setPadding(Spacing.x16.getValue(), Spacing.x4.getValue(), Spacing.x16.getValue(), Spacing.x16.getValue());
            l.setBackgroundColor(Color.TRANSPARENT);
            l.setClickable(false);

            ComponentViewUtils.addComponent(l, contentView, 0, null, 4);

            // INVISIBLE rather than GONE, so the stock message view is hidden but still takes part
            // in layout.
            final View textView = l.findViewById(R.id.snackbar_text);
            if (textView != null) textView.setVisibility(View.INVISIBLE);

            isLayoutAdjusted = true;
        }

        // Centres the content inside the bar; any other params type means the parent container
        // changed, which is logged instead of failing.
        final ViewGroup.LayoutParams lp = contentView.getLayoutParams2();
        if (lp instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) lp).gravity = Gravity.CENTER;
        } else {
            reportError(new IllegalStateException(
                    "Snackbar: parent layout params has changed, make sure to check it"), "");
        }
    }

    /**
     * Set bottom margin of Snackbar
     * */
    public final void setBottomMargin(final int bottomMargin) {
        // No-op until the bar exists or when its layout params carry no margins.
        if (this.snackbar != null) {
            final ViewGroup.LayoutParams layoutParams = this.getSnackbar().getView().getLayoutParams();
            final ViewGroup.MarginLayoutParams params;
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                params = (ViewGroup.MarginLayoutParams) layoutParams;
            } else {
                params = null;
            }

            if (params != null) {
                params.bottomMargin = bottomMargin;
            }
        }
    }

    /**
     * Dismiss this Snackbar
     * */
    public final void dismiss() {
        // wasDismissed is set only when a bar existed to dismiss.
        if (this.snackbar != null) {
            this.getSnackbar().dismiss();
            this.wasDismissed = true;
        }
    }

    /**
     * Hand the Snackbar to the snackbar manager so that it gets shown
     * */
    public final void removeFromQueue() {
        // Shows nothing unless showSnackbar both built the bar and adjusted its layout.
        if (this.isLayoutAdjusted) {
            if (this.snackbar != null) {
                final Snackbar current = this.getSnackbar();
                // Snackbar.show() hands the bar to Material's snackbar manager with its duration.
                current.show();
            }
        }
    }

    public final void show() {
        removeFromQueue();
    }

    /** Shows the bar above the given view (Snackbar's anchor view); null leaves it at the bottom. */
    public final void setAnchor(View anchor) {
        // No-op before the bar exists.
        if (snackbar != null) {
            snackbar.setAnchorView(anchor);
        }
    }

    /**
     * When the Context leads to no activity, no bar is built and every later call on this instance
     * does nothing.
     */
    public BaseSnackbar(@NonNull final Context context, final SnackbarBuilder builder) {
        final View target = findActivityView(context);
        if (target != null) {
            showSnackbar(target, builder);
        }
    }

    public BaseSnackbar(@NonNull final View view,
                        final SnackbarBuilder builder) {
        showSnackbar(view, builder);
    }

    /**
     * Unwraps at most one ContextWrapper. An activity wrapped once, for example in a theme
     * wrapper, is found; one wrapped twice returns null.
     */
    public static final View findActivityView(@NonNull Context context) {
        if (!(context instanceof Activity)) {
            final ContextWrapper wrapper;
            if (context instanceof ContextWrapper) {
                wrapper = (ContextWrapper) context;
            } else {
                wrapper = null;
            }

            if (wrapper != null) {
                context = wrapper.getBaseContext();
            } else {
                context = null;
            }

            if (!(context instanceof Activity)) {
                return null;
            }
        }

        return ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
    }

    public final Snackbar getSnackbar() {
        return this.snackbar;
    }

    /**
     * Errors are only logged through the shared default handler; the snackbar keeps going.
     */
    @Override
    public void reportError(Exception e, String message) {
        ErrorHandler.ErrorHandlerDefaults.logError(e, message);
    }
}
