/*
 * Lays out one transaction row as a square image on the left and a column beside it. The column
 * holds a date line, an invoice label with a status capsule next to it, a product name, an
 * optional description and an amount. The constructor creates the children, adds them and a bottom
 * barrier to the container, then applies a ConstraintSet that chains them vertically. ItemState
 * carries everything a row shows: callers fill its text states directly, through the bound
 * property objects or through setStatus. applyState derives the date text, hides a blank
 * description and pushes each child's state, while resetState clears the children's states along
 * with the row's own.
 */
package app.transaction;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.component.ComponentViewUtils;
import text.StringFormat;
import image.model.ImageSource;
import app.image3.SidePoint;
import app.ui.card.PaddedFrameView;
import app.provider.NavControllerHelper;
import app.theme.AppColors;
import app.theme.RadiusDimens;
import app.theme.TextStyle;
import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.ui.components3.AppTextView;
import app.ui.components3.StaticImageView;
import app.ui.widget.CapsuleSmallView;
import app.ui.widget.CapsuleView;
import app.util.AppUtils;

import com.rensavan.smartsari.R;
import android.view.ViewGroup;

public final class TransactionItemView extends StatefulContainerComponent<Object, PaddedFrameView> {
    public final AppTextView amountLabel;
    public final AppTextView dateLabel;
    public final AppTextView descriptionLabel;
    public final StaticImageView imageView;
    public final AppTextView invoiceLabel;
    public final AppTextView productNameLabel;
    public final CapsuleSmallView statusCapsule;

    public TransactionItemView(Context context) {
        super(context, PaddedFrameView::new);
        StaticImageView staticImageView = new StaticImageView(context);
        staticImageView.setViewId(R.id.transaction_transactionItemMV_imageMV);
        // The image's fixed size is set on the component itself, and it is added below with null
        // layout params rather than the explicit params the labels get.
        staticImageView.setSize(AppUtils.dpToPxInt(48), AppUtils.dpToPxInt(48));
        this.imageView = staticImageView;
        this.dateLabel = new AppTextView(context, TextStyle.caption12);
        this.dateLabel.setViewId(R.id.transaction_transactionItemMV_productDateLabelAV);
        this.invoiceLabel = new AppTextView(context, TextStyle.body14);
        this.invoiceLabel.setViewId(R.id.transaction_transactionItemMV_invoiceLabelAV);
        this.statusCapsule = new CapsuleSmallView(context);
        this.statusCapsule.setViewId(R.id.transaction_transactionItemMV_statusCapsuleAV);
        this.productNameLabel = new AppTextView(context, TextStyle.body16Bold);
        this.productNameLabel.setViewId(R.id.transaction_transactionItemMV_productNameAV);
        this.descriptionLabel = new AppTextView(context, TextStyle.body14);
        this.descriptionLabel.setViewId(R.id.transaction_transactionItemMV_productDescriptionAV);
        this.amountLabel = new AppTextView(context, TextStyle.body14);
        this.amountLabel.setViewId(R.id.transaction_transactionItemMV_amountAV);
        BaseComponent.applyDefaults$default(this.amountLabel, null, Spacing.x4, null, null, 13, null);
        // The amount is placed below whichever of product name and description ends lower
        Barrier amountBarrier = new Barrier(context);
        amountBarrier.setId(R.id.transaction_transactionItemMV_amountBarrier);
        amountBarrier.setReferencedIds(new int[]{this.productNameLabel.getViewId(), this.descriptionLabel.getViewId()});
        // Type 3 is Barrier.BOTTOM; both referenced ids belong to labels added to this same
        // container further down.
        amountBarrier.setType(3);
        setViewId(R.id.transaction_transactionItemMV);
        applyHorizontalVertical(Spacing.x16, Spacing.x12);
        setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        GradientDrawable gradientDrawable = new GradientDrawable();
        // The image gets a BORDER-coloured outline of width dpToPxInt(1) with radius4 corners and
        // no fill, set as its background.
        gradientDrawable.setStroke(AppUtils.dpToPxInt(1), AppColors.BORDER);
        gradientDrawable.setCornerRadius(RadiusDimens.radius4);
        this.imageView.setComponentBackground(gradientDrawable);
        StatefulContainerComponent.addComponent$default(this, this.imageView, 0, null, 6, null);
        // matchWidthParams gives width 0, so these labels stretch between the image and the
        // container's right edge; the invoice label and the status capsule wrap their content
        // instead, so the capsule can sit right after the invoice text.
        StatefulContainerComponent.addComponent$default(this, this.dateLabel, 0, matchWidthParams(), 2, null);
        StatefulContainerComponent.addComponent$default(this, this.invoiceLabel, 0, new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT), 2, null);
        StatefulContainerComponent.addComponent$default(this, this.statusCapsule, 0, new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT), 2, null);
        StatefulContainerComponent.addComponent$default(this, this.productNameLabel, 0, matchWidthParams(), 2, null);
        StatefulContainerComponent.addComponent$default(this, this.descriptionLabel, 0, matchWidthParams(), 2, null);
        StatefulContainerComponent.addComponent$default(this, this.amountLabel, 0, matchWidthParams(), 2, null);
        // The barrier goes straight into the underlying view rather than being added as a
        // component, and before the set is cloned, so its id exists when the amount label is
        // connected to it.
        getView().addView(amountBarrier);
        ConstraintSet set = new ConstraintSet();
        NavControllerHelper.clone(set, this);
        // Every text row starts Spacing.x12 past the image's right edge; the date label gets no
        // top connection, so it sits at the top of the column.
        NavControllerHelper.connect(set, new SidePoint(this.dateLabel.getViewId(), ConstraintSet.LEFT), new SidePoint(this.imageView.getViewId(), ConstraintSet.RIGHT), Spacing.x12);
        NavControllerHelper.connectDefault(set, new SidePoint(this.dateLabel.getViewId(), ConstraintSet.RIGHT), new SidePoint(getViewId(), ConstraintSet.RIGHT), null, 4);
        NavControllerHelper.connect(set, new SidePoint(this.invoiceLabel.getViewId(), ConstraintSet.LEFT), new SidePoint(this.imageView.getViewId(), ConstraintSet.RIGHT), Spacing.x12);
        NavControllerHelper.connect(set, new SidePoint(this.invoiceLabel.getViewId(), ConstraintSet.TOP), new SidePoint(this.dateLabel.getViewId(), ConstraintSet.BOTTOM), Spacing.x4);
        // The capsule sits Spacing.x4 after the invoice label, with its top and bottom tied to the
        // invoice's top and bottom, which centres it vertically on that line.
        NavControllerHelper.connect(set, new SidePoint(this.statusCapsule.getViewId(), ConstraintSet.LEFT), new SidePoint(this.invoiceLabel.getViewId(), ConstraintSet.RIGHT), Spacing.x4);
        NavControllerHelper.connectDefault(set, new SidePoint(this.statusCapsule.getViewId(), ConstraintSet.TOP), new SidePoint(this.invoiceLabel.getViewId(), ConstraintSet.TOP), null, 4);
        NavControllerHelper.connectDefault(set, new SidePoint(this.statusCapsule.getViewId(), ConstraintSet.BOTTOM), new SidePoint(this.invoiceLabel.getViewId(), ConstraintSet.BOTTOM), null, 4);
        NavControllerHelper.connect(set, new SidePoint(this.productNameLabel.getViewId(), ConstraintSet.LEFT), new SidePoint(this.imageView.getViewId(), ConstraintSet.RIGHT), Spacing.x12);
        // Vertical order is date, invoice, product name, then description, each Spacing.x4 below
        // the one above.
        NavControllerHelper.connect(set, new SidePoint(this.productNameLabel.getViewId(), ConstraintSet.TOP), new SidePoint(this.invoiceLabel.getViewId(), ConstraintSet.BOTTOM), Spacing.x4);
        NavControllerHelper.connectDefault(set, new SidePoint(this.productNameLabel.getViewId(), ConstraintSet.RIGHT), new SidePoint(getViewId(), ConstraintSet.RIGHT), null, 4);
        NavControllerHelper.connect(set, new SidePoint(this.descriptionLabel.getViewId(), ConstraintSet.LEFT), new SidePoint(this.imageView.getViewId(), ConstraintSet.RIGHT), Spacing.x12);
        NavControllerHelper.connect(set, new SidePoint(this.descriptionLabel.getViewId(), ConstraintSet.TOP), new SidePoint(this.productNameLabel.getViewId(), ConstraintSet.BOTTOM), Spacing.x4);
        NavControllerHelper.connectDefault(set, new SidePoint(this.descriptionLabel.getViewId(), ConstraintSet.RIGHT), new SidePoint(getViewId(), ConstraintSet.RIGHT), null, 4);
        NavControllerHelper.connect(set, new SidePoint(this.amountLabel.getViewId(), ConstraintSet.LEFT), new SidePoint(this.imageView.getViewId(), ConstraintSet.RIGHT), Spacing.x12);
        NavControllerHelper.connectDefault(set, new SidePoint(this.amountLabel.getViewId(), ConstraintSet.RIGHT), new SidePoint(getViewId(), ConstraintSet.RIGHT), null, 4);
        // Connecting to the barrier rather than to the description alone keeps the amount below
        // both the product name and the description, whichever ends lower.
        NavControllerHelper.connectDefault(set, new SidePoint(this.amountLabel.getViewId(), ConstraintSet.TOP), new SidePoint(amountBarrier.getId(), ConstraintSet.BOTTOM), null, 4);
        NavControllerHelper.applyTo(set, this);
    }

    @Override
    public Object createState() {
        return new ItemState();
    }

    /**
     * Width 0 is match-constraint, so the label's width comes from its left and right connections;
     * a new object is returned on each call because each child needs its own params.
     */
    public final ConstraintLayout.LayoutParams matchWidthParams() {
        return new ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void applyState(Object state) {
        // The state must be an ItemState as made by createState; any other type throws
        // ClassCastException.
        ItemState itemState = (ItemState) state;
        // A row with no onClick is hidden entirely, so any visible row has a click action for the
        // ClickHandler to run.
        ComponentViewUtils.setComponentVisible(this, itemState.onClick != null);
        // A new handler is set on every apply and holds the state object, so a click runs whatever
        // onClick that state holds at click time.
        setOnClick(new ClickHandler(itemState));
        // The date line is derived, not stored: primaryText and secondaryText joined by U+30FB, so
        // "A" and "B" give "A・B". It is written into dateState before dateLabel.updateState below,
        // so that update must stay after this line.
        itemState.dateState.text = StringFormat.concat(itemState.primaryText, "\u30fb", itemState.secondaryText);
        // Reads descriptionState.text through its bound property.
        String description = (String) itemState.descriptionProperty.get();
        // Null, empty or whitespace-only text such as "  " hides the label; its state is not
        // pushed, so the label keeps whatever content it had before.
        if (description == null || kotlin.text.StringsKt.isBlank(description)) {
            this.descriptionLabel.setVisible(false);
        } else {
            this.descriptionLabel.setVisible(true);
            this.descriptionLabel.updateState(itemState.descriptionState);
        }
        // The same Spacing, taken from the state field named constraintSet, is passed for both
        // axes.
        this.imageView.applyHorizontalVertical(itemState.constraintSet, itemState.constraintSet);
        this.imageView.updateState(itemState.imageState);
        this.dateLabel.updateState(itemState.dateState);
        this.invoiceLabel.updateState(itemState.invoiceState);
        this.statusCapsule.updateState(itemState.statusState);
        this.productNameLabel.updateState(itemState.productNameState);
        this.amountLabel.updateState(itemState.amountState);
    }

    @Override
    public void resetState() {
        // Only the image has its own reset; the labels and the capsule just have their state
        // fields cleared.
        this.imageView.resetState();
        this.dateLabel.state = null;
        this.invoiceLabel.state = null;
        this.statusCapsule.state = null;
        this.productNameLabel.state = null;
        this.descriptionLabel.state = null;
        this.amountLabel.state = null;
        this.state = null;
    }

    /**
     * Mutable data for one row. Each child state is final, so callers change fields inside it
     * rather than replacing it, and applyState reads all of them on every call.
     */
    public static final class ItemState {
        public String primaryText;
        public String secondaryText;
        public kotlin.jvm.functions.Function0<kotlin.Unit> onClick;
        public final StaticImageView.State imageState;
        public final AppTextView.State dateState;
        public final AppTextView.State invoiceState;
        public final CapsuleView.CapsuleState statusState;
        public final AppTextView.State productNameState;
        public final AppTextView.State descriptionState;
        public final AppTextView.State amountState;
        public final kotlin.reflect.KMutableProperty0 imageProperty;
        public final kotlin.reflect.KMutableProperty0 invoiceTextProperty;
        public final kotlin.reflect.KMutableProperty0 productNameTextProperty;
        public final kotlin.reflect.KMutableProperty0 descriptionProperty;
        public final kotlin.reflect.KMutableProperty0 amountTextProperty;
        public Spacing constraintSet;

        public ItemState() {
            StaticImageView.State image = new StaticImageView.State();
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageState = image;
            AppTextView.State date = new AppTextView.State();
            // Every text state is limited to one line. The chained assignments share colours: date
            // and amount use TEXT_SECONDARY, invoice and description use TEXT_PRIMARY, and product
            // name uses TEXT_TITLE.
            date.maxLines = 1;
            int secondaryColor = date.textColor = AppColors.TEXT_SECONDARY;
            dateState = date;
            AppTextView.State invoice = new AppTextView.State();
            invoice.maxLines = 1;
            int primaryColor = invoice.textColor = AppColors.TEXT_PRIMARY;
            invoiceState = invoice;
            statusState = new CapsuleView.CapsuleState();
            AppTextView.State productName = new AppTextView.State();
            productName.maxLines = 1;
            productName.textColor = AppColors.TEXT_TITLE;
            productNameState = productName;
            AppTextView.State description = new AppTextView.State();
            description.maxLines = 1;
            description.textColor = primaryColor;
            descriptionState = description;
            AppTextView.State amount = new AppTextView.State();
            amount.maxLines = 1;
            amount.textColor = secondaryColor;
            amountState = amount;
            // Each property is bound to one state object, so setting it writes that state's field
            // directly; that is why they are created after the states they wrap.
            imageProperty = new ImageProperty(imageState);
            this.invoiceTextProperty = new TextProperty(invoiceState);
            productNameTextProperty = new TextProperty(productNameState);
            descriptionProperty = new TextProperty(descriptionState);
            amountTextProperty = new TextProperty(amountState);
            // By default the image gets Spacing.x0 on both axes.
            constraintSet = Spacing.x0;
        }

        public final void setStatus(Status status) {
            // Copies style and text into statusState, and the capsule shows them on the next
            // applyState; status must not be null, because its fields are read directly.
            statusState.setStyle(status.type);
            statusState.text = status.text;
        }

        /** Bound reference to a text state's {@code text} property. */
        public static final class TextProperty extends kotlin.jvm.internal.MutablePropertyReference0Impl {
            public TextProperty(Object target) {
                super(target, AppTextView.State.class, "text", "getText()Ljava/lang/String;", 0);
            }

            @Override
            public Object get() {
                // Reads the field from the bound receiver, which must be an AppTextView.State.
                return ((AppTextView.State) receiver).text;
            }

            /**
             * A value that is neither a String nor null fails the cast with ClassCastException.
             */
            @Override
            public void set(Object value) {
                ((AppTextView.State) receiver).text = (String) value;
            }
        }

        /** Bound reference to an image state's {@code image} property. */
        public static final class ImageProperty extends kotlin.jvm.internal.MutablePropertyReference0Impl {
            public ImageProperty(Object target) {
                super(target, StaticImageView.State.class, "image", "getImage()Lcom/rensavan/android/lib/ui/ImageHolder;", 0);
            }

            @Override
            public Object get() {
                return ((StaticImageView.State) receiver).image;
            }

            /**
             * The value must be an ImageSource or null, or the cast throws ClassCastException.
             */
            @Override
            public void set(Object value) {
                ((StaticImageView.State) receiver).image = (ImageSource) value;
            }
        }
    }

    /**
     * Pairs a capsule style with its label text; each subclass fixes the style, and setStatus
     * copies both into the capsule state.
     */
    public abstract static class Status {
        public final CapsuleView.CapsuleStyle type;
        public final String text;

        public Status(CapsuleView.CapsuleStyle type, String text) {
            this.type = type;
            this.text = text;
        }

        public static final class Good extends Status {
            public Good(String text) {
                super(CapsuleView.CapsuleStyle.GOOD, text);
            }
        }

        public static final class Secondary extends Status {
            public Secondary(String text) {
                super(CapsuleView.CapsuleStyle.SECONDARY, text);
            }
        }

        public static final class Warning extends Status {
            public Warning(String text) {
                super(CapsuleView.CapsuleStyle.WARNING, text);
            }
        }

        public static final class Bad extends Status {
            public Bad(String text) {
                super(CapsuleView.CapsuleStyle.BAD, text);
            }
        }

        /**
         * Neutral uses the same SECONDARY style as Secondary, so the capsule state receives the
         * same style for both.
         */
        public static final class Neutral extends Status {
            public Neutral(String text) {
                super(CapsuleView.CapsuleStyle.SECONDARY, text);
            }
        }
    }
}
