/*
 * Renders one balance-history row: a 24dp icon, a date label, a title, a status capsule, an amount
 * and an expiry text inside a relatively laid-out container. ItemState holds one mutable state
 * object per child view, plus property handles that write into those objects. applyState first
 * switches the status and expiry views and the title and amount styling on the expanded flag, then
 * pushes each state object into its child. resetState2 drops the container's state and clears each
 * child's state. The constructor builds the children, adds them in a fixed order, and only then
 * applies the relative layout rules that relate them.
 */
package app.wallet.balance;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.cards.IconPanel;
import app.component.ComponentViewUtils;
import app.theme.AppColors;
import app.theme.TextStyle;
import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.ui.components3.AppTextView;
import app.ui.components3.RichTextView;
import app.ui.components3.StaticImageView;
import app.ui.util.RelativeLayoutHelper;
import app.ui.widget.CapsuleView;
import app.util.AppUtils;
import com.rensavan.smartsari.R;
import image.model.ImageSource;
import ui.text.TextAppearance;

import app.layout.LifecycleScopeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference0Impl;
import kotlin.reflect.KMutableProperty0;

import app.cards.IconPanel;
import android.view.ViewGroup;

/**
 * The second type argument is the inner view type, which ItemViewFactory builds as an IconPanel
 * for the given context.
 */
public final class BalanceHistoryItemView extends StatefulContainerComponent<BalanceHistoryItemView.ItemState, IconPanel> {
    /**
     * Child views are created once in the constructor and reused; applyState and resetState2 only
     * swap or clear their state objects.
     */
    public final StaticImageView imageView;
    public final AppTextView dateLabelView;
    public final RichTextView titleView;
    public final CapsuleView statusView;
    public final RichTextView amountView;
    public final AppTextView expiryView;

    @Override
    public void applyState(ItemState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // Whether a click action is set decides the visibility value passed to the helper, so a
        // row with a null onClick is passed false.
        ComponentViewUtils.setComponentVisible(this, state.onClick != null);
        // A new handler is created on every apply; it reads onClick only when clicked, so it sees
        // whatever value this ItemState holds at that moment.
        setOnClick(new RetryClickHandler(state));

        // Status and expiry are shown only in the expanded layout.
        statusView.setVisible(state.expanded);
        expiryView.setVisible(state.expanded);

        // When expanded, the title takes the bold style and the amount the regular one.
        if (state.expanded) {
            // typographyProp writes to amountState, not titleState, so this line restyles the
            // amount; the title is styled directly through titleState below.
            state.typographyProp.set(TextStyle.body14);
            // In the expanded layout the title also takes the amount color.
            state.titleState.textColor = AppColors.amountTextColor;
            state.titleState.setTypographyToken(TextStyle.body14Bold);
        } else {
            // Collapsed reverses the swap: the amount turns bold and the title turns regular, in
            // the title color.
            state.typographyProp.set(TextStyle.body14Bold);
            state.titleState.textColor = AppColors.titleTextColor;
            state.titleState.setTypographyToken(TextStyle.body14);
        }

        // Child states are pushed only after the styling above, so each child receives the updated
        // color and typography.
        imageView.updateState(state.imageState);
        dateLabelView.updateState(state.dateLabelState);
        titleView.updateState(state.titleState);
        amountView.updateState(state.amountState);
        statusView.updateState(state.statusState);
        expiryView.updateState(state.expiryState);
    }

    @Override
    public void resetState2() {
        // The container's own state is cleared first; each child is then cleared through its reset
        // method or by setting its state field to null.
        state = null;

        imageView.resetState2();
        dateLabelView.state = null;
        titleView.resetState();
        amountView.resetState();
        statusView.state = null;
        expiryView.state = null;
    }

    @Override
    public ItemState createState() {
        return new ItemState();
    }

    public BalanceHistoryItemView(Context context) {
        // ItemViewFactory.instance supplies the inner IconPanel; the null check on context runs
        // after super, which has already received it.
        super(context, ItemViewFactory.instance);
        Intrinsics.checkNotNullParameter(context, "context");

        imageView = new StaticImageView(context);
        imageView.setId2(R.id.wallet_balanceHistoryItemMV_imageAV);
        // The icon is a fixed 24dp by 24dp square, converted to pixels.
        imageView.setSize(AppUtils.dpToPxInt(24), AppUtils.dpToPxInt(24));

        dateLabelView = new AppTextView(context, TextStyle.caption12);
        dateLabelView.setId2(R.id.wallet_balanceHistoryItemMV_balanceHistoryDateLabelAV);
        // Mask 10 (binary 1010) marks the second and fourth margin arguments as defaulted, so only
        // the two Spacing.x12 values are applied and the nulls are placeholders.
        BaseComponent.setMargins$default(dateLabelView, Spacing.x12, null, Spacing.x12, null, 10, null);

        titleView = new RichTextView(context);
        titleView.setId2(R.id.wallet_balanceHistoryItemMV_balanceHistoryTitleAV);
        // Mask 8 (binary 1000) defaults only the fourth argument, so the first three margins are
        // given explicitly.
        BaseComponent.setMargins$default(titleView, Spacing.x12, Spacing.x4, Spacing.x4, null, 8, null);

        statusView = new CapsuleView(context);
        statusView.setId2(R.id.wallet_balanceHistoryItemMV_balanceHistoryStatusAV);
        // Same mask as the title: three explicit margins, the fourth left at its default.
        BaseComponent.setMargins$default(statusView, Spacing.x4, Spacing.x4, Spacing.x12, null, 8, null);

        amountView = new RichTextView(context);
        amountView.setId2(R.id.wallet_balanceHistoryItemMV_balanceHistoryAmountAV);

        expiryView = new AppTextView(context, TextStyle.caption12);
        expiryView.setId2(R.id.wallet_balanceHistoryItemMV_balanceHistoryExpiryAV);
        // The expiry text follows the same three-margin pattern.
        BaseComponent.setMargins$default(expiryView, Spacing.x12, Spacing.x4, Spacing.x12, null, 8, null);

        setId2(R.id.wallet_balanceHistoryItemMV);
        applyHorizontalVertical(Spacing.x16, Spacing.x12);

        // The row fills its parent's width and wraps its content height.
        setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Mask 6 (binary 110) defaults both the index and the layout params, so the null is
        // ignored; the calls with mask 2 default only the index and use the WRAP_CONTENT params
        // from createLayoutParams.
        StatefulContainerComponent.addComponent$default(this, imageView, 0, null, 6, null);
        StatefulContainerComponent.addComponent$default(this, dateLabelView, 0, null, 6, null);
        StatefulContainerComponent.addComponent$default(this, titleView, 0, createLayoutParams(), 2, null);
        StatefulContainerComponent.addComponent$default(this, statusView, 0, createLayoutParams(), 2, null);
        StatefulContainerComponent.addComponent$default(this, amountView, 0, createLayoutParams(), 2, null);
        StatefulContainerComponent.addComponent$default(this, expiryView, 0, null, 6, null);
        // The layout rules run after all six children are added, since they place the children
        // relative to one another.
        LifecycleScopeKt.layoutRules(this, new LayoutRules());
    }

    /**
     * Returns a new params object on each call, so no two children share one instance.
     */
    public final LinearLayout.LayoutParams createLayoutParams(){
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    /**
     * Pins the image to the start edge and the amount to the end edge, and places the text views
     * between them. Vertically, the date label sits above the title and the status, and the title
     * sits above the expiry.
     */
    final class LayoutRules extends Lambda<Unit> implements Function1<RelativeLayoutHelper, Unit> {
        @Override
        public Unit invoke(RelativeLayoutHelper layoutHelper) {
            Intrinsics.checkNotNullParameter(layoutHelper, "$this$layoutRules");
            RelativeLayoutHelper layoutHelper2 = layoutHelper;

            layoutHelper2.alignParentStart(imageView);
            layoutHelper2.alignParentEnd(amountView);
            // Lines up the right edges of the amount and the title.
            layoutHelper2.alignRightWith(amountView, titleView);
            layoutHelper2.placeRightOf(dateLabelView, imageView);
            layoutHelper2.placeRightOf(titleView, imageView);
            layoutHelper2.placeRightOf(expiryView, imageView);
            // Status follows the title on the same line, and both sit below the date label.
            layoutHelper2.placeRightOf(statusView, titleView);
            layoutHelper2.placeLeftOf(dateLabelView, amountView);
            layoutHelper2.placeLeftOf(expiryView, amountView);
            layoutHelper2.alignBelow(titleView, dateLabelView);
            layoutHelper2.alignBelow(statusView, dateLabelView);
            // Expiry forms the last line, under the title and between the image and the amount.
            layoutHelper2.alignBelow(expiryView, titleView);
            return Unit.INSTANCE;
        }

        LayoutRules() {
            // Arity 1: the lambda takes the single layout helper.
            super(1);
        }
    }

    /**
     * Acts as a reference to IconPanel's Context constructor; invoke casts its argument to
     * Context, so any other type throws ClassCastException.
     */
    public static final class ItemViewFactory extends FunctionReferenceImpl implements Function1 {
        /**
         * A single shared instance is passed to every BalanceHistoryItemView.
         */
        public static final ItemViewFactory instance = new ItemViewFactory();

        @Override
        public Object invoke(Object o) {
            return new IconPanel((Context) o);
        }

        public ItemViewFactory() {
            // Metadata describing the referenced constructor; arity 1 matches the single argument
            // taken by invoke.
            super(1, IconPanel.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
        }
    }

    /**
     * Pairs each child state with a property handle. Callers set values through the handles or the
     * fields, then applyState copies the states into the views.
     */
    public static final class ItemState {
        public final KMutableProperty0 imageProp;
        public final KMutableProperty0 dateLabelProp;
        public final KMutableProperty0 titleProp;
        public final KMutableProperty0 statusProp;
        public final KMutableProperty0 expiryProp;
        public final KMutableProperty0 amountProp;
        /**
         * typographyProp and textColorProp both target amountState, not titleState.
         */
        public final KMutableProperty0 typographyProp;
        public final KMutableProperty0 textColorProp;

        public final StaticImageView.StaticImageViewState imageState;
        public final AppTextView.AppTextViewState dateLabelState;
        public final RichTextView.RichTextViewState titleState;
        public final CapsuleView.CapsuleState statusState;
        public final AppTextView.AppTextViewState expiryState;
        public final RichTextView.RichTextViewState amountState;
        /**
         * Selects the expanded layout in applyState; false by default.
         */
        public boolean expanded;
        /**
         * When null, clicks do nothing and applyState passes false to the visibility helper.
         */
        public Function0<Unit> onClick;

        /**
         * Sets the amount text color, because textColorProp points at amountState.
         */
        public final void setTextColor(int textColor) {
            this.textColorProp.set(textColor);
        }

        public ItemState() {
            // Defaults for each child: the icon fits centered, the four text views stay on one
            // line, and status uses the warning style.
            StaticImageView.StaticImageViewState staticImageViewState = new StaticImageView.StaticImageViewState();
            staticImageViewState.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageState = staticImageViewState;

            AppTextView.AppTextViewState appTextViewState = new AppTextView.AppTextViewState();
            appTextViewState.maxLines = 1;
            appTextViewState.textColor = AppColors.dateLabelTextColor;
            dateLabelState = appTextViewState;

            RichTextView.RichTextViewState richTextViewState = new RichTextView.RichTextViewState();
            richTextViewState.maxLines = 1;
            richTextViewState.textColor = AppColors.titleTextColor;
            titleState = richTextViewState;

            CapsuleView.CapsuleState capsuleState = new CapsuleView.CapsuleState();
            capsuleState.setStyle(CapsuleView.CapsuleStyle.WARNING);
            statusState = capsuleState;

            AppTextView.AppTextViewState appTextViewState1 = new AppTextView.AppTextViewState();
            appTextViewState1.maxLines = 1;
            appTextViewState1.textColor = AppColors.expiryTextColor;
            expiryState = appTextViewState1;

            RichTextView.RichTextViewState richTextViewState1 = new RichTextView.RichTextViewState();
            richTextViewState1.maxLines = 1;
            richTextViewState1.textColor = AppColors.amountTextColor;
            // The amount starts bold; applyState then picks body14 or body14Bold from the expanded
            // flag.
            richTextViewState1.setTypographyToken(TextStyle.body14Bold);
            amountState = richTextViewState1;


            // Handles are built after the state objects because each one wraps an already-assigned
            // state object as its receiver.
            imageProp = new ImageProperty(imageState);
            dateLabelProp = new DateTextProperty(dateLabelState);
            // titleProp reads and writes titleState.richText.
            titleProp = new AmountRichTextProperty(titleState);
            statusProp = new StatusTextProperty(statusState);
            expiryProp = new ExpiryTextProperty(expiryState);
            amountProp = new RichTextProperty(amountState);
            typographyProp = new TypographyTokenProperty(amountState);
            textColorProp = new TextColorProperty(amountState);
        }


        /**
         * Each property class reads and writes one field of the state object given as receiver;
         * the casts in set mean a value of the wrong type throws ClassCastException.
         */
        public static final class ImageProperty extends MutablePropertyReference0Impl {
            public ImageProperty(Object obj) {
                super(obj, StaticImageView.StaticImageViewState.class, "image", "getImage()Lcom/rensavan/android/lib/ui/ImageHolder;", 0);
            }

            @Override
            public Object get() {
                return ((StaticImageView.StaticImageViewState)this.receiver).image;
            }

            @Override
            public void set(Object value) {
                ((StaticImageView.StaticImageViewState)this.receiver).image = (ImageSource)value;
            }
        }

        public static final class DateTextProperty extends MutablePropertyReference0Impl {
            public DateTextProperty(Object obj) {
                super(obj, AppTextView.AppTextViewState.class, "text", "getText()Ljava/lang/String;", 0);
            }

            @Override
            public Object get() {
                return ((AppTextView.AppTextViewState)this.receiver).text;
            }

            @Override
            public void set(Object value) {
                ((AppTextView.AppTextViewState) this.receiver).text = (String)value;
            }
        }

        public static final class AmountRichTextProperty extends MutablePropertyReference0Impl {
            public AmountRichTextProperty(Object obj) {
                super(obj, RichTextView.RichTextViewState.class, "richText", "getRichText()Ljava/lang/CharSequence;", 0);
            }

            @Override
            public Object get() {
                return ((RichTextView.RichTextViewState)this.receiver).richText;
            }

            @Override
            public void set(Object value) {
                ((RichTextView.RichTextViewState)this.receiver).richText = (CharSequence)value;
            }
        }

        public static final class StatusTextProperty extends MutablePropertyReference0Impl {
            public StatusTextProperty(Object obj) {
                super(obj, CapsuleView.CapsuleState.class, "text", "getText()Ljava/lang/String;", 0);
            }

            @Override
            public Object get() {
                return ((CapsuleView.CapsuleState)this.receiver).text;
            }

            @Override
            public void set(Object value) {
                ((CapsuleView.CapsuleState)this.receiver).text = (String)value;
            }
        }

        public static final class ExpiryTextProperty extends MutablePropertyReference0Impl {
            public ExpiryTextProperty(Object obj) {
                super(obj, AppTextView.AppTextViewState.class, "text", "getText()Ljava/lang/String;", 0);
            }

            @Override
            public Object get() {
                return ((AppTextView.AppTextViewState)this.receiver).text;
            }

            @Override
            public void set(Object value) {
                ((AppTextView.AppTextViewState)this.receiver).text = (String)value;
            }
        }

        public static final class RichTextProperty extends MutablePropertyReference0Impl {
            public RichTextProperty(Object obj) {
                super(obj, RichTextView.RichTextViewState.class, "richText", "getRichText()Ljava/lang/CharSequence;", 0);
            }

            @Override
            public Object get() {
                return ((RichTextView.RichTextViewState)this.receiver).richText;
            }

            @Override
            public void set(Object value) {
                ((RichTextView.RichTextViewState)this.receiver).richText = (CharSequence)value;
            }
        }

        public static final class TypographyTokenProperty extends MutablePropertyReference0Impl {
            public TypographyTokenProperty(Object obj) {
                super(obj, RichTextView.RichTextViewState.class, "typographyToken", "getTypographyToken()Lcom/rensavan/android/lib/component/TokenBase$Typography;", 0);
            }

            @Override
            public Object get() {
                return ((RichTextView.RichTextViewState)this.receiver).typographyToken;
            }

            @Override
            public void set(Object value) {
                ((RichTextView.RichTextViewState)this.receiver).setTypographyToken((TextAppearance)value);
            }
        }

        public static final class TextColorProperty extends MutablePropertyReference0Impl {
            public TextColorProperty(Object obj) {
                super(obj, RichTextView.RichTextViewState.class, "textColor", "getTextColor()I", 0);
            }

            @Override
            public Object get() {
                return ((RichTextView.RichTextViewState)this.receiver).textColor;
            }

            @Override
            public void set(Object value) {
                ((RichTextView.RichTextViewState)this.receiver).textColor = ((Number)value).intValue();
            }
        }
    }
}
