/*
 * Renders a full empty state with image, title, description and up to two action buttons.
 * applyState lets the state resolve its aliases first. It then pushes the state into each child
 * view through small binder objects and hides any button whose caption is blank. Next it sets the
 * description's margins and the test tags, and finally the block's height and gravity from
 * sizeMode. EmptyStateFull holds the defaults that createState returns; State and Builder are the
 * same state under other names.
 */
package app.blocks;

import android.content.Context;
import android.view.Gravity;

import androidx.core.view.GravityCompat;

import app.emptystate.ButtonBinder;
import app.emptystate.EmptyStateBottomMarginBinder;
import app.emptystate.EmptyStateImageBinder;
import app.emptystate.EmptyStateTitleBinder;
import app.emptystate.EmptyStateView;
import app.emptystate.SecondaryButtonBinder;
import app.emptystate.StyledDescriptionBinder;
import app.imageview.StatefulLabelView;
import app.layout.LayoutExtensions;
import app.theme.AppColors;
import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.ui.components2.BaseButton;
import app.util.AppUtils;

import com.rensavan.smartsari.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Ref.ObjectRef;

import org.jetbrains.annotations.NotNull;
import kotlin.text.StringsKt;
import android.view.View;
import android.view.ViewGroup;

public final class EmptyStateFullBlock extends EmptyStateView {

    @NotNull
    @Override
    public EmptyStateFull createState() {
        return new EmptyStateFull();
    }

    @Override
    public void applyState(EmptyStateView.EmptyStateState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // Called before any binder runs, so every binder below sees the state after applyAliases
        // has finished.
        state.applyAliases();
        titleView.patchState(new EmptyStateImageBinder(state));

        imageView.patchState(new EmptyStateTitleBinder(state));

        footerView.patchState(new StyledDescriptionBinder(state));

        // set main action
        mainActionView.setVisibility2(state.caption == null || StringsKt.isBlank(state.caption) ? View.GONE : View.VISIBLE);
        // Visibility was set just above from caption: a null, empty or whitespace-only caption
        // hides the main button, but the button is still bound.
        mainActionView.patchState(new ButtonBinder(state));
        if (state.buttonWidth == ButtonWidth.MATCH) {
            // Only MATCH changes the width; mask 2 keeps the current height. With WRAP the button
            // keeps whatever width it already had.
            setLayoutSize(mainActionView, ViewGroup.LayoutParams.MATCH_PARENT, null, 2, null);
        }

        // set secondary action
        secondaryActionView.setVisibility2(state.footer == null || StringsKt.isBlank(state.footer) ? View.GONE : View.VISIBLE);
        // The same rule applies to the secondary button, keyed on footer being null or blank.
        secondaryActionView.patchState(new SecondaryButtonBinder(state));

        // set margins
        StatefulLabelView footerLabel = footerView;

        Spacing defaultSpacing = Spacing.x4;
        // The binder may write a bottom margin into this holder; if it writes nothing, Spacing.x0
        // stays.
        ObjectRef<Spacing> bottomMargin = new ObjectRef();
        bottomMargin.element = Spacing.x0;

        withState(new EmptyStateBottomMarginBinder(bottomMargin));

        // The null second margin is kept as it is by mask 2. The first and third margins get
        // Spacing.x4, and the last gets whatever the binder left, for example Spacing.x0 when the
        // binder set nothing.
        setMargins(footerLabel, defaultSpacing, null, defaultSpacing, bottomMargin.element, 2, null);

        // set test tag
        if (state instanceof EmptyStateFullBlock.EmptyStateFull) {
            // Tags are applied only for EmptyStateFull states; other EmptyStateState kinds leave
            // the previous tags in place.
            EmptyStateFullBlock.EmptyStateFull emptyStateFull = (EmptyStateFullBlock.EmptyStateFull) state;

            AppUtils.setViewTagOf(this, emptyStateFull.tag);
            mainActionView.setTestTag(emptyStateFull.mainActionTag);
            secondaryActionView.setTestTag(emptyStateFull.secondaryActionTag);
        }

        // set size mode
        EmptyStateMarker sizeMode = state.sizeMode;
        int gravity;
        // WRAP pins the content to the top-start corner and wraps the height; MATCH centres it and
        // fills the height. Mask 1 keeps the width in both cases. Any other sizeMode returns
        // before gravity is set, leaving both height and gravity as they were.
        if (sizeMode == SizeMode.WRAP) {
            gravity = Gravity.TOP | GravityCompat.START;
            setLayoutSize((BaseComponent) this, null, ViewGroup.LayoutParams.WRAP_CONTENT, 1, null);
        } else if (sizeMode == SizeMode.MATCH) {
            gravity = Gravity.CENTER;
            setLayoutSize((BaseComponent) this, null, ViewGroup.LayoutParams.MATCH_PARENT, 1, null);
        } else {
            return;
        }
        LayoutExtensions.setGravity(this, gravity);
    }

    // setSize with defaults: a set bit (1 width, 2 height) keeps that dimension as it is.
    private static void setLayoutSize(BaseComponent component, Integer width, Integer height, int mask, Object unused) {
        BaseComponent.setSize$default(component, width, height, mask, unused);
    }

    public static enum SizeMode implements EmptyStateMarker {
        WRAP,
        MATCH,
        ;

        private SizeMode() {
        }
    }

    /** Values for buttonWidth: MATCH stretches the main action; WRAP keeps its own width. */
    public static enum ButtonWidth implements EmptyStateMarker {
        WRAP,
        MATCH,
    }

    /**
     * Defaults every full empty state starts from: wrap height, the primary and secondary button
     * variants, the theme text colors and the tags that applyState copies to the view and its
     * buttons.
     */
    public static class EmptyStateFull extends EmptyStateView.ViewState {
        public String mainActionTag;
        public String secondaryActionTag;
        public String tag;

        {

            sizeMode = SizeMode.WRAP;
            primaryStyle = BaseButton.ButtonVariant.PRIMARY;
            secondaryStyle = BaseButton.ButtonVariant.SECONDARY;
            textColor = AppColors.textPrimary;
            tintColor = AppColors.textSecondary;
            tag = "emptyStateFull";
            mainActionTag = "emptyStateFull_mainAction";
            secondaryActionTag = "emptyStateFull_secondaryAction";
        }
    }

    /** EmptyStateFull under the names some screens build it by. */
    public static class State extends EmptyStateFull {
    }

    public static class Builder extends EmptyStateFull {
    }

    public EmptyStateFullBlock(@NotNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        setId(R.id.emptyStateFullMV);
    }
}
