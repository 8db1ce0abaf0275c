/*
 * Builds an empty-state block inside a PaddedLinearView container. An image holder, a title label,
 * a footer label and a vertical column of two large buttons go into one PaddedRelativeView and are
 * stacked by layout rules. The constructor creates every child, adds them to parentContainer,
 * applies margins and padding, and installs the rules last. EmptyStateState carries the values the
 * empty-state binders read. Its applyAliases method folds alternative field names into that set of
 * fields.
 */
package app.emptystate;

import android.content.Context;
import android.view.View;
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
import app.ui.components2.LargeButton;
import app.ui.components3.Body14OrCaption12Text;
import app.ui.components3.AppImageView;
import app.ui.components3.Title18Text;
import app.ui.util.RelativeLayoutHelper;

import com.rensavan.smartsari.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import image.model.ImageSource;

import kotlin.Unit;
import android.graphics.Color;

public abstract class EmptyStateView extends StatefulContainerComponent<EmptyStateView.EmptyStateState, PaddedLinearView> {
    public final ImageViewHolder titleView;
    public final StatefulLabelView imageView;
    public final StatefulLabelView footerView;
    public final ActionButtonView mainActionView;
    public final ActionButtonView secondaryActionView;
    /**
     * Vertical column holding mainActionView above secondaryActionView. The layout rules place it
     * below footerView.
     */
    public final PaddedLinearView actionContainer;

    public EmptyStateView(Context context) {
        // The factory makes the PaddedLinearView container. parentContainer becomes its only child
        // further down.
        super(context, (Function1)EmptyStateViewFactory.INSTANCE);
        // titleView holds an AppImageView and imageView a Title18Text. The layout rules below use
        // the fields in exactly these roles.
        this.titleView = (ImageViewHolder)(new AppImageView(context));
        this.imageView = (StatefulLabelView)(new Title18Text(context));
        this.footerView = (StatefulLabelView)(new Body14OrCaption12Text(context, 0));
        ActionButtonView mainAction = new LargeButton(context);
        mainAction.setId(R.id.emptyStateMainActionAV);
        this.mainActionView = mainAction;
        ActionButtonView secondaryAction = new LargeButton(context);
        secondaryAction.setId(R.id.emptyStateSecondaryActionAV);
        this.secondaryActionView = secondaryAction;
        PaddedLinearView actionColumn = new PaddedLinearView(context);
        actionColumn.setId(R.id.emptyStateActionContainerMV);
        actionColumn.view.setOrientation(LinearLayout.VERTICAL);
        // Mask 6 defaults the index and layout params, so the 0 and null are placeholders. The
        // main button is added first, so it sits above the secondary one in this vertical column.
        ContainerComponent.addComponent$default((ContainerComponent)actionColumn, (BaseComponent)this.mainActionView, 0, (android.view.ViewGroup.LayoutParams)null, 6, (Object)null);
        ContainerComponent.addComponent$default((ContainerComponent)actionColumn, (BaseComponent)this.secondaryActionView, 0, (android.view.ViewGroup.LayoutParams)null, 6, (Object)null);
        this.actionContainer = actionColumn;
        PaddedRelativeView parentContainer = new PaddedRelativeView(context);
        parentContainer.setId(R.id.emptyStateParentContainerMV);
        // Inside this relative container, positions come from the layout rules installed at the
        // end, not from the order the children are added.
        ContainerComponent.addComponent$default((ContainerComponent)parentContainer, (BaseComponent)this.titleView, 0, (android.view.ViewGroup.LayoutParams)null, 6, (Object)null);
        ContainerComponent.addComponent$default((ContainerComponent)parentContainer, (BaseComponent)this.imageView, 0, (android.view.ViewGroup.LayoutParams)null, 6, (Object)null);
        ContainerComponent.addComponent$default((ContainerComponent)parentContainer, (BaseComponent)this.footerView, 0, (android.view.ViewGroup.LayoutParams)null, 6, (Object)null);
        ContainerComponent.addComponent$default((ContainerComponent)parentContainer, (BaseComponent)this.actionContainer, 0, (android.view.ViewGroup.LayoutParams)null, 6, (Object)null);
        StatefulContainerComponent.addComponent$default((StatefulContainerComponent)this, (BaseComponent)parentContainer, 0, (android.view.ViewGroup.LayoutParams)null, 6, (Object)null);
        Spacing margin = Spacing.x24;
        // Mask 7 keeps only the fourth spacing, so the image holder gets x24 there and no other
        // margin.
        BaseComponent.applyMargins$default((BaseComponent)this.titleView, (Spacing)null, (Spacing)null, (Spacing)null, margin, 7, (Object)null);
        margin = Spacing.x4;
        // margin now holds x4. With mask 2, the first, third and fourth spacings apply, so the
        // title gets x4, x4 and x8, and the footer gets x4, x4 and x28.
        BaseComponent.applyMargins$default((BaseComponent)this.imageView, margin, (Spacing)null, margin, Spacing.x8, 2, (Object)null);
        BaseComponent.applyMargins$default((BaseComponent)this.footerView, margin, (Spacing)null, margin, Spacing.x28, 2, (Object)null);
        Spacing horizontal = Spacing.x20;
        Spacing top = Spacing.x12;
        // Mask 8 defaults only the fourth spacing, so each button gets x20, x12 and x20 from the
        // shared locals.
        BaseComponent.applyMargins$default((BaseComponent)this.mainActionView, horizontal, top, horizontal, (Spacing)null, 8, (Object)null);
        BaseComponent.applyMargins$default((BaseComponent)this.secondaryActionView, horizontal, top, horizontal, (Spacing)null, 8, (Object)null);
        // horizontal is reused, so the container's horizontal padding matches the buttons' x20
        // side margins; the vertical padding is x16.
        parentContainer.applyHorizontalVertical(horizontal, Spacing.x16);
        // Installed after all four children are in parentContainer, because the rules refer to
        // them.
        parentContainer.layoutRules(new EmptyStateView.LayoutRulesBinder());
    }

    // Stacks image, title, footer and actions vertically, centered horizontally
    private final class LayoutRulesBinder extends Lambda implements Function1 {
        @Override
        public Object invoke(Object value) {
            RelativeLayoutHelper $this$layoutRules = (RelativeLayoutHelper)value;
            Intrinsics.checkNotNullParameter($this$layoutRules, "$this$layoutRules");
            // Each alignBelow anchors a child to the one before it: titleView, then imageView,
            // footerView and actionContainer. Moving one child means changing the anchor of the
            // child after it as well.
            $this$layoutRules.centerHorizontal((BaseComponent)titleView);
            $this$layoutRules.alignParentTop((BaseComponent)titleView);
            $this$layoutRules.centerHorizontal((BaseComponent)imageView);
            $this$layoutRules.alignBelow((BaseComponent)imageView, (BaseComponent)titleView);
            $this$layoutRules.centerHorizontal((BaseComponent)footerView);
            $this$layoutRules.alignBelow((BaseComponent)footerView, (BaseComponent)imageView);
            $this$layoutRules.centerHorizontal((BaseComponent)actionContainer);
            $this$layoutRules.alignBelow((BaseComponent)actionContainer, (BaseComponent)footerView);
            return Unit.INSTANCE;
        }

        LayoutRulesBinder() {
            super(1);
        }
    }

    /**
     * Plain mutable holder read by this package's empty-state binders. Most fields start null, and
     * title and image must be set before EmptyStateTitleBinder or EmptyStateImageBinder runs.
     */
    public static class EmptyStateState {
        public ImageSource image;
        public String title;
        public String footer;
        public String caption;
        /**
         * visible starts true, and textColor and tintColor start as Color.BLACK.
         */
        public boolean visible = true;
        public Function1<? super View, Unit> onClick;
        public EmptyStateView.EmptyStateMarker sizeMode;
        /** EmptyStateFullBlock.ButtonWidth.MATCH stretches the main action to the full width. */
        public EmptyStateView.EmptyStateMarker buttonWidth;
        public String description;
        public int textColor = Color.BLACK;
        public int tintColor = Color.BLACK;
        public Function1<? super View, Unit> onActionClick;
        /**
         * Each state gets its own DefaultButtonStyle instances for both buttons.
         */
        public ActionButtonView.ButtonStyle primaryStyle = new ActionButtonView.DefaultButtonStyle();
        public ActionButtonView.ButtonStyle secondaryStyle = new ActionButtonView.DefaultButtonStyle();

        public Function1<? super View, Unit> secondaryOnClick;

        // Other names the screens write the texts, clicks and image under; applyAliases folds
        // them into caption/onClick (main action), footer/secondaryOnClick and image.
        public String mainActionLabel;
        public String actionText;
        public String buttonText;
        public String primaryButtonText;
        public String secondaryButtonText;
        public Function1<? super View, Unit> mainActionListener;
        public Function1<? super View, Unit> mainActionClick;
        public Function1<? super View, Unit> onMainActionClick;
        public Function1<? super View, Unit> onButtonClick;
        public Function1<? super View, Unit> onPrimaryClick;
        public Function1<? super View, Unit> onSecondaryClick;
        public Function1<? super View, Unit> footerListener;
        public Function1<? super View, Unit> buttonClickListener;
        public ImageSource substanceContent;

        /**
         * Within each group, later non-null values win. Example: actionText "Retry" with
         * primaryButtonText "OK" gives caption "OK". If all four are null, caption keeps its
         * previous value.
         */
        public final void applyAliases() {
            for (String text : new String[] {mainActionLabel, actionText, buttonText, primaryButtonText}) {
                if (text != null) caption = text;
            }
            // secondaryButtonText goes into footer, which is also the text
            // EmptyStateBottomMarginBinder checks.
            if (secondaryButtonText != null) footer = secondaryButtonText;
            for (Function1<? super View, Unit> click : java.util.Arrays.<Function1<? super View, Unit>>asList(mainActionListener, mainActionClick, onMainActionClick, onButtonClick, onPrimaryClick)) {
                if (click != null) onClick = click;
            }
            // buttonClickListener is checked after the loop, so it wins over every other
            // main-action alias. In the same way, footerListener wins over onSecondaryClick.
            if (buttonClickListener != null) onClick = buttonClickListener;
            if (onSecondaryClick != null) secondaryOnClick = onSecondaryClick;
            if (footerListener != null) secondaryOnClick = footerListener;
            // Null aliases never clear a field, because only non-null values overwrite. Calling
            // this twice with unchanged fields gives the same result.
            if (substanceContent != null) image = substanceContent;
        }

        public final void setImage(ImageSource image) {
            this.image = image;
        }

        public final void setTitle(String title) {
            // Throws on null, even though the field itself starts null until this setter or a
            // direct write sets it.
            Intrinsics.checkNotNullParameter(title, "<set-?>");
            this.title = title;
        }

        public final void setDescription(String description) {
            this.description = description;
        }

        // Setters under the names the paged-list error rows use.
        public final void setCaption(String caption) {
            this.caption = caption;
        }

        public final void setSizeMode(EmptyStateView.EmptyStateMarker sizeMode) {
            this.sizeMode = sizeMode;
        }

        public final void setOnClick(Function1<? super View, Unit> onClick) {
            this.onClick = onClick;
        }
    }

    /** The state under the names some binders cast it to; EmptyStateFullBlock's state is one. */
    public static class State extends EmptyStateState {
    }

    /**
     * Adds no members, so any ViewState is also a State and an EmptyStateState.
     */
    public static class ViewState extends State {
    }

    /**
     * Empty marker type used for sizeMode and buttonWidth. Any object implementing it can be
     * stored there.
     */
    public interface EmptyStateMarker {

    }
}
