/*
 * Lays out a list cell inside a CardView container made by ActionCellViewFactory. A top separator,
 * a content row and a bottom separator are collected in rootView. The content row holds, in order,
 * a major icon, a text column (rich text over a body/caption label) given a weight of 1.0F, a
 * badge, a capsule label and a minor icon. The parts are public final fields so subclasses of this
 * abstract class can bind each one. textColor is the tint that ActionCellTintBinder reads, and
 * ActionCellState carries the values the cell binders read.
 */
package app.emptystate;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import app.counters.BadgeView;
import app.counters.LabelView;
import app.grid.SeparatorLineView;
import app.imageview.StatefulImageView;
import app.imageview.StatefulLabelView;
import app.imageview.StatefulTextView;
import app.slider.SeparatorView;
import app.ui.card.CardView;
import app.ui.card.PaddedLinearView;
import app.ui.component.BaseComponent;
import app.ui.component.ContainerComponent;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.ui.components3.Body14OrCaption12Text;
import app.ui.components3.MajorIconView;
import app.ui.components3.MinorIconView;
import app.ui.components3.RichTextView;
import app.ui.widget.BadgeGeneralMediumView;
import app.ui.widget.CapsuleView;

import com.rensavan.smartsari.R;

import kotlin.jvm.functions.Function1;

import image.model.ImageSource;

import kotlin.Unit;
import android.graphics.Color;

public abstract class ActionCellView extends StatefulContainerComponent<ActionCellView.ActionCellState, CardView> {
    public final StatefulTextView richTextView;
    public final StatefulLabelView spacerView;
    public final BadgeView accessoryView;
    public final LabelView endAccessoryView;
    public final StatefulImageView leftIconView;
    public final StatefulImageView rightIconView;
    public final SeparatorView topSeparatorView;
    public final SeparatorView bottomSeparatorView;
    public final PaddedLinearView rootView;
    /** The card the cell sits in (the root component), under the name the cells style it by. */
    public final CardView card;
    /**
     * Starts as Color.BLACK, set near the end of the constructor. ActionCellTintBinder reads it
     * when it tints the description image.
     */
    public int textColor;

    public ActionCellView(Context context) {
        super(context, (Function1)ActionCellViewFactory.INSTANCE);
        // container is the CardView that the factory built in the super constructor, so it is
        // already available here.
        this.card = this.container;
        this.richTextView = (StatefulTextView)(new RichTextView(context));
        this.richTextView.setId(R.id.richTextAV);
        BaseComponent richTextComponent = (BaseComponent)this.richTextView;
        Spacing margin = Spacing.x4;
        // Kotlin $default helper: mask 7 marks the first three spacings as defaulted, so only the
        // fourth, x4, is applied as padding.
        BaseComponent.applyPaddings$default(richTextComponent, (Spacing)null, (Spacing)null, (Spacing)null, margin, 7, (Object)null);
        this.spacerView = (StatefulLabelView)(new Body14OrCaption12Text(context, 0));
        PaddedLinearView textColumn = new PaddedLinearView(context);
        textColumn.view.setOrientation(LinearLayout.VERTICAL);
        textColumn.view.setGravity(Gravity.CENTER_VERTICAL);
        // Mask 6 defaults the index and click-listener arguments. The 0 and null passed here are
        // placeholders, and the helper's defaults apply.
        ContainerComponent.addComponent$default((ContainerComponent)textColumn, (BaseComponent)this.richTextView, 0, (View.OnClickListener)null, 6, (Object)null);
        ContainerComponent.addComponent$default((ContainerComponent)textColumn, (BaseComponent)this.spacerView, 0, (View.OnClickListener)null, 6, (Object)null);
        BadgeView badgeView = new BadgeGeneralMediumView(context);
        // Mask 14 defaults every spacing but the first, so only x8 is applied. The capsule and the
        // right icon are handled the same way. The left icon's mask 11 applies only its third
        // spacing, x16.
        BaseComponent.applyMargins$default((BaseComponent)badgeView, Spacing.x8, (Spacing)null, (Spacing)null, (Spacing)null, 14, (Object)null);
        this.accessoryView = badgeView;
        LabelView capsuleView = new CapsuleView(context);
        BaseComponent.applyMargins$default((BaseComponent)capsuleView, Spacing.x8, (Spacing)null, (Spacing)null, (Spacing)null, 14, (Object)null);
        this.endAccessoryView = capsuleView;
        StatefulImageView leftIcon = new MajorIconView(context);
        leftIcon.setId(R.id.cellActionBaseMV_leftIcon);
        BaseComponent.applyMargins$default((BaseComponent)leftIcon, (Spacing)null, (Spacing)null, Spacing.x16, (Spacing)null, 11, (Object)null);
        this.leftIconView = leftIcon;
        StatefulImageView rightIcon = new MinorIconView(context);
        rightIcon.setId(R.id.cellActionBaseMV_rightIcon);
        BaseComponent.applyMargins$default((BaseComponent)rightIcon, Spacing.x16, (Spacing)null, (Spacing)null, (Spacing)null, 14, (Object)null);
        this.rightIconView = rightIcon;
        PaddedLinearView contentRow = new PaddedLinearView(context);
        contentRow.view.setOrientation(LinearLayout.HORIZONTAL);
        contentRow.view.setGravity(Gravity.CENTER_VERTICAL);
        // Pads the row by x16 horizontally and vertically around all five children.
        contentRow.applyHorizontalVertical(Spacing.x16, Spacing.x16);
        ContainerComponent.addComponent$default((ContainerComponent)contentRow, (BaseComponent)this.leftIconView, 0, (View.OnClickListener)null, 6, (Object)null);
        // The text column is added with 0, -2 (the value of ViewGroup.LayoutParams.WRAP_CONTENT)
        // and 1.0F. Mask 34 defaults only the second and sixth arguments, so those three literals
        // are the ones applied.
        PaddedLinearView.addWithPatch$default(contentRow, (BaseComponent)textColumn, 0, 0, -2, 1.0F, (View.OnClickListener)null, 34, (Object)null);
        ContainerComponent.addComponent$default((ContainerComponent)contentRow, (BaseComponent)this.accessoryView, 0, (View.OnClickListener)null, 6, (Object)null);
        ContainerComponent.addComponent$default((ContainerComponent)contentRow, (BaseComponent)this.endAccessoryView, 0, (View.OnClickListener)null, 6, (Object)null);
        ContainerComponent.addComponent$default((ContainerComponent)contentRow, (BaseComponent)this.rightIconView, 0, (View.OnClickListener)null, 6, (Object)null);
        SeparatorLineView topSeparator = new SeparatorLineView(context);
        topSeparator.setId(R.id.cellActionBaseMV_topSeparator);
        this.topSeparatorView = (SeparatorView)topSeparator;
        SeparatorLineView bottomSeparator = new SeparatorLineView(context);
        bottomSeparator.setId(R.id.cellActionBaseMV_bottomSeparator);
        this.bottomSeparatorView = (SeparatorView)bottomSeparator;
        PaddedLinearView root = new PaddedLinearView(context);
        ContainerComponent.addComponent$default((ContainerComponent)root, (BaseComponent)this.topSeparatorView, 0, (View.OnClickListener)null, 6, (Object)null);
        ContainerComponent.addComponent$default((ContainerComponent)root, (BaseComponent)contentRow, 0, (View.OnClickListener)null, 6, (Object)null);
        ContainerComponent.addComponent$default((ContainerComponent)root, (BaseComponent)this.bottomSeparatorView, 0, (View.OnClickListener)null, 6, (Object)null);
        this.rootView = root;
        this.textColor = Color.BLACK;
        // Adds rootView as the single child of the CardView container, the same object the card
        // field points to.
        StatefulContainerComponent.addComponent$default((StatefulContainerComponent)this, (BaseComponent)this.rootView, 0, (View.OnClickListener)null, 6, (Object)null);
    }

    /**
     * Plain mutable holder for the values the action cell binders read. ActionCellTitleBinder
     * reads titleRichText, ActionCellTintBinder reads descriptionRichText, and
     * ActionCellSubtitleBinder reads subtitle. Each binder reads them when it runs.
     */
    public static class ActionCellState {
        public ImageSource titleRichText;
        public ImageSource descriptionRichText;
        public String subtitle;
        public Function1<? super View, Unit> onClick;
        /**
         * Each state instance gets its own new ZeroCornerRadius and FlatCardStyle, kept under
         * these field names.
         */
        public CardView.CornerRadius titleBinder = new CardView.ZeroCornerRadius();
        public CardView.CardStyle subtitleBinder = new CardView.FlatCardStyle();
        /**
         * Typed only by the empty ActionCellMarker interface, so any object implementing it can be
         * stored.
         */
        public ActionCellView.ActionCellMarker actionIcon;

        // The setters the Java list binders call: the icon is the leading image (titleRichText).
        public final void setIcon(ImageSource icon) {
            this.titleRichText = icon;
        }

        public final void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        /**
         * Stores the click handler as given; null is accepted.
         */
        public final void setOnClick(Function1<? super View, Unit> onClick) {
            this.onClick = onClick;
        }
    }

    /**
     * Empty marker type whose only use here is as the type of ActionCellState.actionIcon.
     */
    public interface ActionCellMarker {

    }
}
