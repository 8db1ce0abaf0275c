/*
 * Abstract component that lays out an in-section empty state: an image at the top end, a title and
 * description stacked to its left, and a vertical column of two small buttons below the
 * description. The constructor builds every child, nests them in a relative container inside the
 * root that ViewFactory creates, then applies margins, padding and relative rules in that order.
 * ViewState holds the data the binders in this package read; title, description and image start
 * null and must be set before their binders run.
 */
package app.emptystate;

import android.content.Context;
import android.widget.LinearLayout;

import app.button.ActionButtonView;
import app.imageview.ImageViewHolder;
import app.imageview.StatefulLabelView;
import app.ui.card.PaddedLinearView;
import app.ui.card.PaddedRelativeView;
import app.ui.component.BaseComponent;
import app.ui.component.ContainerComponent;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.ui.components2.SmallButton;
import app.ui.components3.Body14OrCaption12Text;
import app.ui.components3.AppImageView;
import app.ui.components3.Title18Text;
import app.ui.util.RelativeLayoutHelper;
import com.rensavan.smartsari.R;
import kotlin.jvm.internal.Lambda;
import image.model.ImageSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class EmptyStateInSectionView extends StatefulContainerComponent<EmptyStateInSectionView.ViewState, PaddedLinearView> {
    /**
     * Each child is final and assigned once in the constructor; the layout rules read these
     * fields, so every child must exist before configure is called.
     */
    public final PaddedLinearView actionContainer;
    public final StatefulLabelView descriptionView;
    public final ImageViewHolder imageView;
    public final ActionButtonView primaryButton;
    public final ActionButtonView secondaryButton;
    public final StatefulLabelView titleView;

    /**
     * Mutable data for one empty-state section: both button styles default to a DefaultButtonStyle
     * and visible to true, while title, description and image stay null until their setters run.
     */
    public static class ViewState {
        public String description;
        public ActionButtonView.ButtonStyle primaryAction = new ActionButtonView.DefaultButtonStyle();
        public ActionButtonView.ButtonStyle secondaryAction = new ActionButtonView.DefaultButtonStyle();
        public String title;
        public ImageSource image;
        /**
         * SecondaryActionBinder copies this into the secondary button's enabled flag.
         */
        public boolean visible = true;

        // The setters the Java list binders call next to the fields above.
        public final void setTitle(String title) {
            this.title = title;
        }

        public final void setDescription(String description) {
            this.description = description;
        }

        public final void setImage(ImageSource image) {
            this.image = image;
        }
    }

    public EmptyStateInSectionView(Context context) {
        // ViewFactory builds the root PaddedLinearView from the given context.
        super(context, ViewFactory.INSTANCE);

        imageView = new AppImageView(context);

        titleView = new Title18Text(context);
        descriptionView = new Body14OrCaption12Text(context, 0);

        primaryButton = new SmallButton(context);
        primaryButton.setId(R.id.emptyStateMainActionAV);
        secondaryButton = new SmallButton(context);
        secondaryButton.setId(R.id.emptyStateSecondaryActionAV);

        actionContainer = new PaddedLinearView(context);
        actionContainer.setId(R.id.emptyStateActionContainerMV);
        // With vertical orientation the buttons stack in the order they are added, primary above
        // secondary.
        actionContainer.layout.setOrientation(LinearLayout.VERTICAL);
        ContainerComponent.addChild(actionContainer, primaryButton, 0, null, 6, null);
        ContainerComponent.addChild(actionContainer, secondaryButton, 0, null, 6, null);

        PaddedRelativeView parentContainer = new PaddedRelativeView(context);
        parentContainer.setId(R.id.emptyStateParentContainerMV);
        // Only membership is set here; where each of the four children sits comes from the rules
        // configured at the end, not from this order.
        ContainerComponent.addChild(parentContainer, imageView, 0, null, 6, null);
        ContainerComponent.addChild(parentContainer, titleView, 0, null, 6, null);
        ContainerComponent.addChild(parentContainer, descriptionView, 0, null, 6, null);
        ContainerComponent.addChild(parentContainer, actionContainer, 0, null, 6, null);

        // Only the relative container goes into the root, so the padding and rules below all act
        // inside it.
        StatefulContainerComponent.addChild(this, parentContainer, 0, null, 6, null);

        // Margins are (left, top, right, bottom); the mask marks arguments left at their defaults
        BaseComponent.setMargins(titleView, null, null, Spacing.x16, null, 11, null);
        // Worked example: title mask 11 is 1+2+8, so left, top and bottom stay default and only
        // its right margin of x16 applies. Here mask 1 defaults only left, giving the description
        // x8 above, x16 on the right and x12 below.
        BaseComponent.setMargins(descriptionView, null, Spacing.x8, Spacing.x16, Spacing.x12, 1, null);
        // Mask 13 is 1+4+8, so left, right and bottom stay default and each button gets only a top
        // margin of x12.
        BaseComponent.setMargins(primaryButton, null, Spacing.x12, null, null, 13, null);
        BaseComponent.setMargins(secondaryButton, null, Spacing.x12, null, null, 13, null);

        parentContainer.applyHorizontalVertical(Spacing.x20, Spacing.x16);

        // Declared inside the constructor so it can reach the final child fields through
        // EmptyStateInSectionView.this; it only records relative positions and returns Unit.
        final class LayoutRulesBinder extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                RelativeLayoutHelper helper = (RelativeLayoutHelper) o;
                Intrinsics.checkNotNullParameter(helper, "$this$layoutRules");
                // The image is anchored to the top end of the parent; title and description are
                // both placed left of it, so the text gets whatever width remains beside the
                // image.
                helper.alignParentTopEnd(EmptyStateInSectionView.this.imageView);
                helper.alignParentTop(EmptyStateInSectionView.this.imageView);

                helper.alignParentTop(EmptyStateInSectionView.this.titleView);
                helper.placeLeftOf(EmptyStateInSectionView.this.titleView, EmptyStateInSectionView.this.imageView);

                helper.placeLeftOf(EmptyStateInSectionView.this.descriptionView, EmptyStateInSectionView.this.imageView);
                // These alignBelow rules chain title, description and action column from top to
                // bottom.
                helper.alignBelow(EmptyStateInSectionView.this.descriptionView, EmptyStateInSectionView.this.titleView);

                // The action column gets only vertical placement; unlike the text, it is not
                // placed left of the image.
                helper.alignBelow(EmptyStateInSectionView.this.actionContainer, EmptyStateInSectionView.this.descriptionView);

                return Unit.INSTANCE;
            }

            public LayoutRulesBinder() {
                super(1);
            }
        }
        // The rules function is handed over once, after every child has been added to the
        // container.
        parentContainer.configure(new LayoutRulesBinder());
    }
}
