/*
 * Renders an empty state inside a section: image, title, description and two action buttons. The
 * constructor sets the title and description colors once. applyState binds the image and title,
 * sets the description's margins and then binds it. It hides both buttons before binding them, and
 * copies test tags when the state is an EmptyStateInSection, whose defaults createState returns.
 */
package app.blocks;

import android.content.Context;
import android.view.View;

import app.emptystate.DescriptionBinder;
import app.emptystate.EmptyStateInSectionView;
import app.emptystate.ImageBinder;
import app.emptystate.PrimaryActionBinder;
import app.emptystate.SecondaryActionBinder;
import app.emptystate.DescriptionColorBinder;
import app.emptystate.TitleBinder;
import app.emptystate.TitleColorBinder;
import app.emptystate.BottomMarginReset;
import app.theme.AppColors;
import app.ui.component.Spacing;
import app.ui.component.StateComponent;
import app.ui.components2.BaseButton;
import app.util.AppUtils;

import com.rensavan.smartsari.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Ref.ObjectRef;

import org.jetbrains.annotations.NotNull;

public final class EmptyStateInSectionBlock extends EmptyStateInSectionView {
    public EmptyStateInSectionBlock(@NotNull Context context) {
        super(context);
        setId(R.id.emptyStateInSectionMV);

        int textColor = AppColors.textPrimary;
        int descriptionColor = AppColors.textSecondary;
        // Colors are applied once, at construction; applyState does not set them directly.
        titleView.patchState(new TitleColorBinder(textColor));
        descriptionView.patchState((new DescriptionColorBinder(descriptionColor)));
    }

    @NotNull
    @Override
    public EmptyStateInSectionBlock.EmptyStateInSection createState() {
        return new EmptyStateInSectionBlock.EmptyStateInSection();
    }

    @Override
    public void applyState(@NotNull EmptyStateInSectionView.ViewState state) {
        Intrinsics.checkNotNullParameter(state, "state");

        imageView.patchState(new ImageBinder(state));
        titleView.patchState(new TitleBinder(state));

        StateComponent descriptionComponent = descriptionView;
        Spacing defaultPaddingTop = Spacing.x8;
        Spacing defaultPaddingBottom = Spacing.x16;
        // BottomMarginReset may replace Spacing.x0 in this holder before the value is read below.
        ObjectRef<Spacing> bottomMargin = new ObjectRef();
        bottomMargin.element = Spacing.x0;

        withState(new BottomMarginReset(bottomMargin));

        // Mask 1 leaves the first margin untouched; the others come from the two defaults and from
        // the holder.
        setMargins(descriptionComponent, null, defaultPaddingTop, defaultPaddingBottom, bottomMargin.element, 1, null);

        descriptionComponent.patchState(new DescriptionBinder(state));

        // Each apply hides the button first and the binder runs afterwards, so the button stays
        // hidden unless the binder makes it visible.
        primaryButton.setVisibility2(View.GONE);
        primaryButton.patchState(new PrimaryActionBinder(state));

        secondaryButton.setVisibility2(View.GONE);
        secondaryButton.patchState(new SecondaryActionBinder(state));

        // set test tag
        if (state instanceof EmptyStateInSection) {
            // Tags are copied only for EmptyStateInSection; any other ViewState kind keeps the
            // previous tags.
            EmptyStateInSectionBlock.EmptyStateInSection stateInSection = (EmptyStateInSectionBlock.EmptyStateInSection) state;
            AppUtils.setViewTagOf(this, ((EmptyStateInSectionBlock.EmptyStateInSection) state).tag);
            primaryButton.setTestTag(stateInSection.mainActionTag);
            secondaryButton.setTestTag(stateInSection.secondaryActionTag);
        }
    }

    /**
     * Defaults: the primary and secondary button variants plus the tag names that applyState
     * copies to the view and its buttons.
     */
    public static final class EmptyStateInSection extends EmptyStateInSectionView.ViewState {
        public String mainActionTag;
        public String secondaryActionTag;
        public String tag;

        {
            primaryAction = BaseButton.ButtonVariant.PRIMARY;
            secondaryAction = BaseButton.ButtonVariant.SECONDARY;
            tag = "emptyStateInSection";
            mainActionTag = "emptyStateInSection_mainAction";
            secondaryActionTag = "emptyStateInSection_secondaryAction";
        }
    }
}
