/*
 * Voucher card view made of a details panel, a scallop-edged frame and a status panel, added to
 * this container in that order by the constructor. createState returns a fresh State, and
 * bindState pushes that State into every child: it rebuilds both panel backgrounds, colors and
 * renders the frame, installs the click handler and hands the details and status sub-states on.
 * Both backgrounds share one color and corner radius, with the radius in the first two
 * ImageCorners slots for the details panel and in the last two for the status panel. The details
 * panel is highlighted unless the status state is Failed.
 */
package app.voucher;

import a2.RouteBuilder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import app.cards.ActionPanel;
import app.grid.VoucherScallopView;
import app.image3.ImageCorners;
import app.theme.AppColors;
import app.theme.RadiusDimens;
import app.ui.component.BaseComponent;
import app.ui.component.ContainerComponent;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.util.AppUtils;
import app.util3.AppHelpers;

import com.rensavan.smartsari.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.MutablePropertyReference0Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

import java.util.Objects;

import kotlin.reflect.KProperty;

import kotlin.Unit;

public final class VoucherCardView extends StatefulContainerComponent {
    public final ActionPanel cardLayout;
    public final VoucherScallopView cardFrame;
    public final ActionPanel statusLayout;
    public final VoucherCategoryView detailsView;
    public final VoucherInfoActionView statusView;
    public final int backgroundColor;
    public final int cornerRadius;

    /**
     * Mutable bind input: each field is either a child view's state object or a setting that
     * bindState reads on every call.
     */
    public static final class State {
        public static final KProperty<Object>[] properties;
        public final VoucherScallopView.VoucherScallopState cardState;
        public Function1<? super View, Unit> onClick;
        public final VoucherCategoryView.CategoryState detailsState = new VoucherCategoryView.CategoryState();
        public final VoucherInfoActionView.ViewState statusState;
        public String cardStyle;

        static {
            // Single reflective reference to a statusText property typed against State, kept in
            // properties.
            MutablePropertyReference1Impl prop = new MutablePropertyReference1Impl(app.voucher.VoucherCardView.State.class, "statusText", "getStatusText()Ljava/lang/String;", 0);
            Reflection.mutableProperty1(prop);
            KProperty[] props = new KProperty[]{prop};
            properties = props;
        }

        public State() {
            super();

            VoucherScallopView.VoucherScallopState cardState = new VoucherScallopView.VoucherScallopState();
            // Frame defaults converted from dp to pixels when the State is built: 6dp minimum
            // height, 2dp scallop depth, disabled.
            cardState.minHeight = AppUtils.dpToPxInt(6);
            cardState.enabled = false;
            cardState.scallopDepth = AppUtils.dpToPxInt(2);
            this.cardState = cardState;
            this.statusState = new VoucherInfoActionView.ViewState();
            // The default handler does nothing; assign onClick before bindState for taps to have
            // an effect.
            this.onClick = NoOpViewAction.INSTANCE;
            // statusText is delegated to the status view state
            new app.voucher.VoucherCardView.State.StatusTextProperty(this.statusState);
            // bindState passes this string together with the view to AppUtils.setViewTagOf.
            this.cardStyle = "voucherCardMedium";
        }

        /**
         * get and set read and write statusText directly on the VoucherInfoActionView.ViewState
         * passed as receiver.
         */
        public static final class StatusTextProperty extends MutablePropertyReference0Impl {
            public StatusTextProperty(Object obj) {
                super(obj, VoucherInfoActionView.ViewState.class, "statusText", "getStatusText()Ljava/lang/String;", 0);
            }

            @Override
            public Object get() {
                return ((VoucherInfoActionView.ViewState) this.receiver).statusText;
            }

            @Override
            public void set(Object value) {
                ((VoucherInfoActionView.ViewState) this.receiver).statusText = (String) value;
            }
        }
    }

    /**
     * Builds the details panel background in backgroundColor, with cornerRadius in the first two
     * ImageCorners slots and 0 in the other two; called once from the constructor and again on
     * every bind.
     */
    public final Drawable createCardBackground() {
        GradientDrawable drawable = RouteBuilder.d(0);
        drawable.setColor(backgroundColor);
        AppHelpers.applyCornerRadii(
            (Drawable) drawable,
            new app.image3.ImageCorners(cornerRadius,
                cornerRadius, 0, 0, 12));
        return drawable;
    }

    /**
     * Same as createCardBackground but with the radius in the last two ImageCorners slots, so the
     * status panel rounds the other pair of corners.
     */
    public final Drawable createStatusBackground() {
        GradientDrawable drawable = RouteBuilder.d(0);
        drawable.setColor(backgroundColor);
        AppHelpers.applyCornerRadii(
            (Drawable) drawable,
            new app.image3.ImageCorners(0,
                0, cornerRadius, cornerRadius, 3));
        return drawable;
    }

    @Override
    public Object createState() {
        return new app.voucher.VoucherCardView.State();
    }

    @Override
    public void bindState(Object state) {
        app.voucher.VoucherCardView.State cardViewState = (app.voucher.VoucherCardView.State) state;
        Intrinsics.checkNotNullParameter(cardViewState, "state");
        AppUtils.setViewTagOf(this, cardViewState.cardStyle);

        // Fresh backgrounds on every bind replace the ones set in the constructor.
        this.cardLayout.setBackground(this.createCardBackground());
        this.statusLayout.setBackground(this.createStatusBackground());

        VoucherScallopView.VoucherScallopState cardState = cardViewState.cardState;
        // Writes the view's color into the State's own cardState before rendering, so binding
        // changes the State object itself.
        cardState.color = this.backgroundColor;
        this.cardFrame.render(cardState);

        this.setOnClick(cardViewState.onClick);

        VoucherCategoryView.CategoryState detailsState = cardViewState.detailsState;
        // XOR with true negates the instanceof test: a Failed status gives highlighted false, and
        // any other status, including null, gives true.
        detailsState.highlighted = (cardViewState.statusState.voucherState instanceof VoucherInfoActionView.VoucherState.Failed) ^ true;
        this.detailsView.setState(detailsState);

        // Margin is set again on each bind, with Spacing.x16 as its only non-null value.
        BaseComponent.setMargin$default(this.statusView,
            null, null, null, app.ui.component.Spacing.x16, 7,
            null);

        this.statusView.setState(cardViewState.statusState);
    }

    /**
     * Child views and layout are built once here; bindState only restyles them and passes states
     * on.
     */
    public VoucherCardView(Context context) {
        super(context,
            (Function1) app.voucher.CardViewFactory.INSTANCE);

        this.cardLayout = new ActionPanel(context);
        this.cardFrame = new VoucherScallopView(context);
        this.statusLayout = new ActionPanel(context);
        this.detailsView = new VoucherCategoryView(context);
        this.statusView = new VoucherInfoActionView(context);
        // Must be assigned before createCardBackground and createStatusBackground run below; both
        // read these fields, which would still be 0 if those calls came first.
        this.backgroundColor = AppColors.cardBackground;
        this.cornerRadius = (int) RadiusDimens.radius4;
        this.setId(R.id.voucherCardMediumMV);
        Spacing spacing = Spacing.x4;
        this.applyHorizontalVertical(spacing, spacing);

        ContainerComponent.addComponent$default(
            (ContainerComponent) this.cardLayout,
            (BaseComponent) this.detailsView, 0,
            null, 6, null);
        BaseComponent.setPadding$default(
            (BaseComponent) this.cardLayout,
            app.ui.component.Spacing.x16,
            app.ui.component.Spacing.x12,
            app.ui.component.Spacing.x16,
            null, 8, null);
        ((BaseComponent) this.cardLayout).setBackground(this.createCardBackground());
        this.cardLayout.setElevation(AppUtils.dpToPxInt(2));
        // Children are added in the order cardLayout, cardFrame, statusLayout, which places the
        // frame between the two panels.
        StatefulContainerComponent.addComponent$default((StatefulContainerComponent) this,
            (BaseComponent) this.cardLayout, 0,
            null, 6, null);
        StatefulContainerComponent.addComponent$default(this,
            (BaseComponent) this.cardFrame, 0,
            null, 6, null);
        ContainerComponent.addComponent$default((ContainerComponent) this.statusLayout,
            (BaseComponent) this.statusView, 0,
            null, 6, null);
        ((BaseComponent) this.statusLayout).setBackground(this.createStatusBackground());
        // Same 2dp elevation as the details panel.
        this.statusLayout.setElevation(AppUtils.dpToPxInt(2));
        StatefulContainerComponent.addComponent$default((StatefulContainerComponent) this,
            (BaseComponent) this.statusLayout, 0,
            null, 6, null);
    }
}
