/*
 * Header component that shows an add-balance label, a currency label, the balance and a status
 * capsule, placed with a ConstraintSet. HeaderState holds one style object per child, plus
 * property references over the three text styles, so writing through a reference changes the text
 * inside that style. applyState pushes each style into its child, and clearState drops every
 * child's state together with the container's own. StatusBadge pairs a capsule style with text,
 * and each subclass fixes the style.
 */
package app.wallet.balance;

import android.content.Context;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintSet;

import com.rensavan.smartsari.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.provider.NavControllerHelper;
import app.theme.AppColors;
import app.theme.TextStyle;
import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.image3.SidePoint;
import app.ui.components3.AppTextView;
import app.ui.widget.CapsuleSmallView;
import app.ui.widget.CapsuleView;

import kotlin.reflect.KMutableProperty0;
import kotlin.jvm.internal.Intrinsics;

public final class BalanceHeaderView extends StatefulContainerComponent {
    public final AppTextView addBalanceLabel;
    public final AppTextView currencyLabel;
    public final AppTextView balanceLabel;
    public final CapsuleSmallView statusView;

    /**
     * A new set of four style objects is made for each state.
     */
    public static final class HeaderState {
        public final AppTextView.AppTextViewState addBalanceStyle;
        public final AppTextView.AppTextViewState currencyStyle;
        public final AppTextView.AppTextViewState balanceStyle;
        public final CapsuleView.CapsuleState statusStyle;
        /**
         * get and set read and write the text field of the matching style, so a caller can change
         * a label's text through the property alone.
         */
        public final KMutableProperty0 addBalanceText;
        public final KMutableProperty0 currencyText;
        public final KMutableProperty0 balanceText;

        public HeaderState() {
            AppTextView.AppTextViewState addBalanceState = new AppTextView.AppTextViewState();
            // All three text styles start with emphasisTextColor; a caller who wants another color
            // for one of them must set it.
            int color = AppColors.emphasisTextColor;
            addBalanceState.textColor = color;
            this.addBalanceStyle = addBalanceState;
            AppTextView.AppTextViewState currencyState = new AppTextView.AppTextViewState();
            currencyState.textColor = color;
            this.currencyStyle = currencyState;
            AppTextView.AppTextViewState balanceState = new AppTextView.AppTextViewState();
            balanceState.textColor = color;
            // Keeps the balance on a single line.
            balanceState.maxLines = 1;
            this.balanceStyle = balanceState;
            this.statusStyle = new CapsuleView.CapsuleState();
            // Built after the style fields are assigned, because each reference wraps its style;
            // built earlier, it would wrap null.
            this.addBalanceText = new LabelTextProperty(this.addBalanceStyle);
            this.currencyText = new CurrencyTextProperty(this.currencyStyle);
            this.balanceText = new BalanceTextProperty(this.balanceStyle);
        }
    }

    /**
     * Pairs a CapsuleView style with display text. Each subclass only fixes the style, so the text
     * is the only thing a caller chooses.
     */
    public static abstract class StatusBadge {
        public final CapsuleView.CapsuleStyle style;
        public final String text;

        public StatusBadge(CapsuleView.CapsuleStyle capsuleStyle, String str, DefaultConstructorMarker defaultConstructorMarker) {
            this.style = capsuleStyle;
            this.text = str;
        }

        public static final class GoodBadge extends StatusBadge {
            public GoodBadge(String str) {
                super(CapsuleView.CapsuleStyle.GOOD, str, (DefaultConstructorMarker) null);
            }
        }

        public static final class SecondaryBadge extends StatusBadge {
            public SecondaryBadge(String str) {
                super(CapsuleView.CapsuleStyle.SECONDARY, str, (DefaultConstructorMarker) null);
            }
        }

        public static final class WarningBadge extends StatusBadge {
            public WarningBadge(String str) {
                super(CapsuleView.CapsuleStyle.WARNING, str, (DefaultConstructorMarker) null);
            }
        }

        public static final class BadBadge extends StatusBadge {
            public BadBadge(String str) {
                super(CapsuleView.CapsuleStyle.BAD, str, (DefaultConstructorMarker) null);
            }
        }

        /**
         * Uses the same SECONDARY style as SecondaryBadge, so the two look alike and differ only
         * in type.
         */
        public static final class NeutralBadge extends StatusBadge {
            public NeutralBadge(String str) {
                super(CapsuleView.CapsuleStyle.SECONDARY, str, (DefaultConstructorMarker) null);
            }
        }

        // The badges by transaction status, as the status row's builder picks them: success is
        // good, failed bad, processing and pending a warning, and an unknown status neutral.
        public static final class Success extends StatusBadge {
            public Success(String str) {
                super(CapsuleView.CapsuleStyle.GOOD, str, (DefaultConstructorMarker) null);
            }
        }

        public static final class Failed extends StatusBadge {
            public Failed(String str) {
                super(CapsuleView.CapsuleStyle.BAD, str, (DefaultConstructorMarker) null);
            }
        }

        public static final class Processing extends StatusBadge {
            public Processing(String str) {
                super(CapsuleView.CapsuleStyle.WARNING, str, (DefaultConstructorMarker) null);
            }
        }

        public static final class Pending extends StatusBadge {
            public Pending(String str) {
                super(CapsuleView.CapsuleStyle.WARNING, str, (DefaultConstructorMarker) null);
            }
        }

        /**
         * Also SECONDARY, like SecondaryBadge and NeutralBadge.
         */
        public static final class Unknown extends StatusBadge {
            public Unknown(String str) {
                super(CapsuleView.CapsuleStyle.SECONDARY, str, (DefaultConstructorMarker) null);
            }
        }
    }

    public BalanceHeaderView(Context context) {
        // The superclass gets HeaderViewFactory's shared instance, a function reference to
        // TextPanel's Context constructor.
        super(context, HeaderViewFactory.instance);
        AppTextView appTextView = new AppTextView(context, TextStyle.body14Bold);
        // The connections below find children by these ids, so each id must be set before those
        // calls.
        appTextView.setViewId(R.id.wallet_evroTecHeaderMV_addBalanceLabel);
        this.addBalanceLabel = appTextView;
        AppTextView appTextView2 = new AppTextView(context, TextStyle.body16);
        appTextView2.setViewId(R.id.wallet_evroTecHeaderMV_currency);
        this.currencyLabel = appTextView2;
        AppTextView appTextView3 = new AppTextView(context, TextStyle.heading28);
        appTextView3.setViewId(R.id.wallet_evroTecHeaderMV_balance);
        // Gives the balance text x4 as its first margin and leaves the other margins at their
        // defaults.
        BaseComponent.applyMargins$default(appTextView3, Spacing.x4, (Spacing) null, (Spacing) null, (Spacing) null, 14, (Object) null);
        this.balanceLabel = appTextView3;
        CapsuleSmallView capsuleSmallView = new CapsuleSmallView(context);
        capsuleSmallView.setViewId(R.id.wallet_evroTecHeaderMV_status);
        this.statusView = capsuleSmallView;
        // The container's own id is the target of the status capsule's right edge.
        setViewId(R.id.wallet_evroTecHeaderMV);
        // Takes the parent's full width, with a height that wraps the content.
        setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // x16 from the screen's sides, as the detail's amount rows under it (a header factory may
        // set its own padding over it).
        applyHorizontalVertical(Spacing.x16, Spacing.x0);
        // Each child gets its own wrap-content params. All four children are added before the set
        // is cloned from this container, so the clone starts from them.
        StatefulContainerComponent.addComponent$default(this, this.addBalanceLabel, 0, createWrapParams(), 2, (Object) null);
        StatefulContainerComponent.addComponent$default(this, this.currencyLabel, 0, createWrapParams(), 2, (Object) null);
        StatefulContainerComponent.addComponent$default(this, this.balanceLabel, 0, createWrapParams(), 2, (Object) null);
        StatefulContainerComponent.addComponent$default(this, this.statusView, 0, createWrapParams(), 2, (Object) null);
        ConstraintSet constraintSet = new ConstraintSet();
        NavControllerHelper.cloneFrom(constraintSet, this);
        // Currency and balance both hang from the add-balance label's bottom, and the balance's
        // left edge follows the currency's right. This puts them side by side on one row below the
        // label.
        NavControllerHelper.connect(constraintSet, new SidePoint(this.currencyLabel.getViewId(), ConstraintSet.TOP), new SidePoint(this.addBalanceLabel.getViewId(), ConstraintSet.BOTTOM), null, 4);
        NavControllerHelper.connect(constraintSet, new SidePoint(this.balanceLabel.getViewId(), ConstraintSet.TOP), new SidePoint(this.addBalanceLabel.getViewId(), ConstraintSet.BOTTOM), null, 4);
        NavControllerHelper.connect(constraintSet, new SidePoint(this.balanceLabel.getViewId(), ConstraintSet.LEFT), new SidePoint(this.currencyLabel.getViewId(), ConstraintSet.RIGHT), null, 4);
        // The capsule is pinned to the right edge. With its top and bottom tied to the balance's,
        // it is centered at the default bias: a 20 px capsule beside a 40 px balance sits 10 px
        // below the balance's top.
        NavControllerHelper.connect(constraintSet, new SidePoint(this.statusView.getViewId(), ConstraintSet.RIGHT), new SidePoint(getViewId(), ConstraintSet.RIGHT), null, 4);
        NavControllerHelper.connect(constraintSet, new SidePoint(this.statusView.getViewId(), ConstraintSet.TOP), new SidePoint(this.balanceLabel.getViewId(), ConstraintSet.TOP), null, 4);
        NavControllerHelper.connect(constraintSet, new SidePoint(this.statusView.getViewId(), ConstraintSet.BOTTOM), new SidePoint(this.balanceLabel.getViewId(), ConstraintSet.BOTTOM), null, 4);
        // None of the connections above take effect until the set is applied to this container
        // here.
        NavControllerHelper.applyTo(constraintSet, this);
    }

    /**
     * Returns a new object on each call, so no two children share one LayoutParams instance.
     */
    public final ViewGroup.LayoutParams createWrapParams() {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Each call makes a fresh HeaderState, with its own style objects and text references in the
     * default colors.
     */
    @Override
    public Object createState() {
        return new HeaderState();
    }

    @Override
    public void applyState(Object obj) {
        // Anything other than a HeaderState fails this cast, and null fails the check below.
        HeaderState headerState = (HeaderState) obj;
        Intrinsics.checkNotNullParameter(headerState, "state");
        // Each child receives the style object itself, not a copy made here.
        this.addBalanceLabel.setState(headerState.addBalanceStyle);
        this.currencyLabel.setState(headerState.currencyStyle);
        this.balanceLabel.setState(headerState.balanceStyle);
        this.statusView.setState(headerState.statusStyle);
    }

    @Override
    public void clearState() {
        // Every child's state is dropped along with the container's own, so after clearState none
        // of them still holds the previous HeaderState's styles.
        this.addBalanceLabel.state = null;
        this.currencyLabel.state = null;
        this.balanceLabel.state = null;
        this.statusView.state = null;
        this.state = null;
    }
}
