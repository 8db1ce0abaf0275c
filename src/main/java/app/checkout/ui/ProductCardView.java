/*
 * Product card showing a bold name above a secondary info line on the left and a 48dp image on the
 * right, all inside a CardWidget container. ProductCardState carries the text and image states for
 * the three children, the click callback, and an Active or Inactive border mode. bindState first
 * restyles the card from the border mode, then pushes each child state into its view and installs
 * a fresh ButtonClickHandler. resetState2 clears the image and the click listeners so the view can
 * be rebound to another card.
 */
package app.checkout.ui;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rensavan.smartsari.R;

import app.cards.ActionPanel;
import app.cards.CardWidget;
import app.theme.AppColors;
import app.theme.TextStyle;
import app.ui.component.BaseComponent;
import app.ui.component.ContainerComponent;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.ui.components3.CaptionOrBody16Text;
import app.ui.components3.StaticImageView;
import app.ui.components3.AppTextView;
import app.util.AppUtils;

import image.model.ImageSource;
import android.view.View;
import android.view.Gravity;
import android.view.ViewGroup;

public final class ProductCardView extends StatefulContainerComponent {
    /** The click callback of the bound card; resetState2 drops it. */
    public Object onClick;

    public final AppTextView productNameView;
    public final CaptionOrBody16Text productInfoView;
    public final StaticImageView productImageView;

    /**
     * Per-card state filled in by the caller before bindState; title and subtitle are limited to
     * one line, the image is fitted and centred, and the border mode starts Active.
     */
    public static final class ProductCardState {
        public kotlin.jvm.functions.Function0<kotlin.Unit> onButtonClick;
        public final AppTextView.AppTextViewState titleStyle;
        public final StaticImageView.StaticImageViewState imageStyle;
        public final AppTextView.AppTextViewState subtitleStyle;
        /**
         * Each reference reads and writes one field of the matching child state, so setting
         * titleBinding changes titleStyle.text and setting imageBinding changes imageStyle.image.
         */
        public final kotlin.reflect.KMutableProperty0 titleBinding;
        public final kotlin.reflect.KMutableProperty0 imageBinding;
        public final kotlin.reflect.KMutableProperty0 subtitleBinding;
        public CardBorderState cardState;

        public ProductCardState() {
            AppTextView.AppTextViewState titleState = new AppTextView.AppTextViewState();
            titleState.textColor = AppColors.textPrimary;
            titleState.maxLines = 1;
            this.titleStyle = titleState;
            StaticImageView.StaticImageViewState imageState = new StaticImageView.StaticImageViewState();
            imageState.setScaleType(ImageView.ScaleType.FIT_CENTER);
            this.imageStyle = imageState;
            AppTextView.AppTextViewState subtitleState = new AppTextView.AppTextViewState();
            int colors = AppColors.INSTANCE;
            subtitleState.textColor = AppColors.textSecondary;
            subtitleState.maxLines = 1;
            this.subtitleStyle = subtitleState;
            this.titleBinding = new kotlin.jvm.internal.MutablePropertyReference0Impl(this.titleStyle, AppTextView.AppTextViewState.class, "text", "getText()Ljava/lang/String;", 0) {
                @Override
                public Object get() {
                    return ((AppTextView.AppTextViewState) this.receiver).text;
                }

                @Override
                public void set(Object obj) {
                    ((AppTextView.AppTextViewState) this.receiver).text = (String) obj;
                }
            };
            // Same get and set pattern, applied to the image source of imageStyle.
            this.imageBinding = new kotlin.jvm.internal.MutablePropertyReference0Impl(this.imageStyle, StaticImageView.StaticImageViewState.class, "image", "getImage()Lcom/rensavan/android/lib/ui/ImageHolder;", 0) {
                @Override
                public Object get() {
                    return ((StaticImageView.StaticImageViewState) this.receiver).image;
                }

                @Override
                public void set(Object obj) {
                    ((StaticImageView.StaticImageViewState) this.receiver).image = (ImageSource) obj;
                }
            };
            this.subtitleBinding = new kotlin.jvm.internal.MutablePropertyReference0Impl(this.subtitleStyle, AppTextView.AppTextViewState.class, "text", "getText()Ljava/lang/String;", 0) {
                @Override
                public Object get() {
                    return ((AppTextView.AppTextViewState) this.receiver).text;
                }

                @Override
                public void set(Object obj) {
                    ((AppTextView.AppTextViewState) this.receiver).text = (String) obj;
                }
            };
            // New cards start Active: elevated, with no visible stroke and the info line hidden.
            this.cardState = CardBorderState.ActiveState.INSTANCE;
        }
    }

    /**
     * Two singleton border modes that bindState tells apart with instanceof; the only constructor
     * takes a marker argument, and each subclass passes null.
     */
    public static abstract class CardBorderState {

        public static final class ActiveState extends CardBorderState {
            public static final ActiveState INSTANCE = new ActiveState();

            public ActiveState() {
                super(null);
            }
        }

        public static final class InactiveState extends CardBorderState {
            public static final InactiveState INSTANCE = new InactiveState();

            public InactiveState() {
                super(null);
            }
        }

        public CardBorderState(kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) {
        }
    }

    public ProductCardView(Context context) {
        super(context, ProductCardFactory.INSTANCE);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        // row lays the text column and the image out side by side, while column stacks the name
        // above the info line.
        ActionPanel row = new ActionPanel(context);
        ActionPanel column = new ActionPanel(context);
        AppTextView nameView = new AppTextView(context, TextStyle.body14Bold);
        nameView.setId2(R.id.game_credits_PelbeTecProductCardMV_productName);
        this.productNameView = nameView;
        CaptionOrBody16Text infoView = new CaptionOrBody16Text(context, 0);
        infoView.setId2(R.id.game_credits_PelbeTecProductCardMV_productInfo);
        Spacing dp12 = Spacing.dp12;
        Spacing zero = Spacing.zero;
        infoView.setMargins2(dp12, zero, dp12, Spacing.dp8);
        this.productInfoView = infoView;
        StaticImageView imageView = new StaticImageView(context);
        imageView.setId2(R.id.game_credits_PelbeTecProductCardMV_productImage);
        imageView.setSize(AppUtils.dpToPxInt(48), AppUtils.dpToPxInt(48));
        Spacing dp16 = Spacing.dp16;
        imageView.setMargins2(dp12, dp16, dp12, dp16);
        this.productImageView = imageView;
        setId2(R.id.game_credits_PelbeTecProductCardMV);
        applyHorizontalVertical(zero, zero);
        setMargins2(dp16, zero, dp16, dp12);
        setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        CardWidget.Radius corner = CardWidget.DEFAULT_RADIUS;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(corner, "corner");
        ((CardWidget) this.container).applyCorner(corner);
        int colors = AppColors.INSTANCE;
        int surface = AppColors.surface;
        ((CardWidget) this.container).card.setCardBackgroundColor(surface);
        column.linearLayout.setOrientation(LinearLayout.VERTICAL);
        ContainerComponent.addComponentDefault$default(column, this.productNameView, 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT), 2, null);
        ContainerComponent.addComponentDefault$default(column, this.productInfoView, 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT), 2, null);
        row.linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        row.linearLayout.setGravity(Gravity.CENTER_VERTICAL);
        row.applyHorizontalVertical(dp12, zero);
        // Zero width with weight 1 gives the text column all the width left over once the image is
        // measured.
        ContainerComponent.addComponentDefault$default(row, column, 0, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f), 2, null);
        ContainerComponent.addComponentDefault$default(row, this.productImageView, 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT), 2, null);
        // The finished row becomes the card's single child.
        StatefulContainerComponent.addComponentDefault$default(this, row, 0, null, 6, null);
    }

    @Override
    public Object createState() {
        return new ProductCardState();
    }

    @Override
    public void bindState(Object state) {
        ProductCardState state2 = (ProductCardState) state;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state2, "state");
        CardBorderState cardBorderState = state2.cardState;
        // Active: default card elevation, a zero-width stroke on the normal surface fill, 12 and
        // 16 dp margins around the name, and the info line set to GONE so it takes no space.
        if (cardBorderState instanceof CardBorderState.ActiveState) {
            setElevation(CardWidget.Measure.FixedMeasure.DEFAULT.size);
            GradientDrawable drawable = new GradientDrawable();
            int dpToPxInt = AppUtils.dpToPxInt(0);
            int colors = AppColors.INSTANCE;
            drawable.setStroke(dpToPxInt, AppColors.borderColor);
            drawable.setColor(AppColors.surface);
            drawable.setCornerRadius(CardWidget.DEFAULT_RADIUS.getValue());
            setBackground2(drawable);
            BaseComponent baseComponent = this.productNameView;
            Spacing dp12 = Spacing.dp12;
            Spacing dp16 = Spacing.dp16;
            baseComponent.setMargins2(dp12, dp16, dp12, dp16);
            this.productInfoView.setVisibility2(View.GONE);
        } else if (cardBorderState instanceof CardBorderState.InactiveState) {
            setElevation(0.0f);
            GradientDrawable drawable2 = new GradientDrawable();
            int dpToPxInt2 = AppUtils.dpToPxInt(1);
            int colors2 = AppColors.INSTANCE;
            drawable2.setStroke(dpToPxInt2, AppColors.borderColor);
            drawable2.setColor(AppColors.surfaceInactive);
            drawable2.setCornerRadius(CardWidget.DEFAULT_RADIUS.getValue());
            setBackground2(drawable2);
            BaseComponent baseComponent2 = this.productNameView;
            Spacing dp122 = Spacing.dp12;
            baseComponent2.setMargins2(dp122, Spacing.dp8, dp122, Spacing.zero);
            this.productInfoView.setVisibility2(View.VISIBLE);
        }
        // If cardState is null or another subclass, neither branch runs, and the elevation,
        // background, margins and info visibility from the previous bind stay in place.
        this.productNameView.updateState(state2.titleStyle);
        this.productImageView.updateState(state2.imageStyle);
        this.productInfoView.updateState(state2.subtitleStyle);
        // A new handler is built on each bind around this state, so clicks reach the callback of
        // the most recently bound state.
        setOnClick(new ButtonClickHandler(state2));
    }

    @Override
    public void resetState2() {
        this.productImageView.resetState2();
        this.productNameView.clickListener = null;
        this.productInfoView.clickListener = null;
        this.onClick = null;
    }
}
