/*
 * Voucher card with a title and subtitle on the left, either an action button or a capsule on the
 * right, a countdown beside the subtitle, and a coupon box with a copy button underneath. The
 * constructor creates every child once and places each one with RelativeLayout rules that refer to
 * sibling ids. bindState maps one ViewState onto the children: the VoucherState, the coupon code
 * and whether an onClick listener is set decide which of the button and capsule is visible,
 * whether the countdown shows, and whether the button is enabled. Click handlers are created again
 * on every bind.
 */
package app.voucher;

import app.cards.IconPanel;
import app.core.IconResources;
import app.helpers.RouteBuilder;
import app.theme.AppColors;
import app.theme.RadiusDimens;
import app.theme.TextStyle;
import app.ui.component.BaseComponent;
import app.ui.component.ContainerComponent;
import app.ui.component.Spacing;
import app.ui.component.StatefulContainerComponent;
import app.ui.components2.BaseButton;
import app.ui.components2.SmallButton;
import app.ui.components3.AppTextView;
import app.ui.components3.BoldBody14Text;
import app.ui.components3.RichTextView;
import app.ui.widget.CapsuleView;
import app.ui.widget.CountdownExtraSmallView;
import app.ui.widget.CountdownView;
import app.util.AppUtils;
import com.rensavan.smartsari.R;
import image.model.CompoundDrawables;
import image.model.ImageSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Medium-width voucher with actionable button.
 */
public final class VoucherInfoActionView extends StatefulContainerComponent {

    /**
     * State of the voucher action; {@link #interactive} enables the action button.
     */
    public abstract static class VoucherState {

        /**
         * Idle is a shared singleton and the ViewState default, and it allows interaction.
         */
        public static final class Idle extends VoucherState {

            public static final Idle INSTANCE = new Idle();

            public Idle() {
                super(true, null);
            }
        }

        /**
         * Loading disables the button, and bindState shows the countdown only for this state.
         */
        public static final class Loading extends VoucherState {

            protected Loading() {
                super(false, null);
            }
        }

        /**
         * Failed disables the button and hides it outright; the capsule then shows with no text,
         * whatever the coupon code.
         */
        public static final class Failed extends VoucherState {

            protected Failed() {
                super(false, null);
            }
        }

        /**
         * Ready enables the button as Idle does but has no shared instance; bindState only tests
         * the type, so every instance behaves the same.
         */
        public static final class Ready extends VoucherState {

            public Ready() {
                super(true, null);
            }
        }

        /**
         * {@code true} if clicking on an action button does something.
         */
        public final boolean interactive;

        /**
         * The marker argument is ignored, and every subclass passes null.
         */
        public VoucherState(boolean interactive, DefaultConstructorMarker marker) {
            this.interactive = interactive;
        }
    }

    /**
     * State class for MediumM voucher view.
     */
    public static final class ViewState {

        /**
         * Style pair for titleView: leftStyle is what gets bound, and only leftInfo's tone is read
         * from leftInfo, to pick the title colour.
         */
        public final RichTextView.RichTextViewState leftStyle;
        public VoucherLabel leftInfo;
        /**
         * The same arrangement applies to subtitleView, with rightInfo's tone choosing its colour.
         */
        public final RichTextView.RichTextViewState rightStyle;
        public VoucherLabel rightInfo;

        /**
         * Bottom text tag on voucher view.
         */
        public final CapsuleView.CapsuleState capsuleState;

        /**
         * Must not be null, because bindState reads its interactive flag.
         */
        public VoucherState voucherState;

        /**
         * A non-empty code hides the action button and shows the code in the capsule, unless
         * voucherState is Failed; null and empty count the same.
         */
        public String couponCode;

        /** The card's status line (VoucherCardView.State's delegated statusText). */
        public String statusText;

        /**
         * Receives the VoucherState captured at the last bind; leaving it null hides the action
         * button.
         */
        public Function1<? super VoucherState, Unit> onClick;

        public final BaseButton.ButtonState buttonState;

        /**
         * Countdown settings for separatorView; bindState sets the mode and, for Loading, the
         * times.
         */
        public final CountdownView.CountdownState couponState;

        /**
         * Style for the coupon text; bindState clears its text on every bind.
         */
        public final AppTextView.AppTextViewState containerStyle;

        public final BaseButton.ButtonState copyButtonState;

        public String viewTag;

        /**
         * TAG of the main action button NOT the whole view.
         */
        public String actionTag;

        public ViewState() {
            leftStyle = new RichTextView.RichTextViewState();
            leftStyle.setTextStyle(TextStyle.caption12);
            rightStyle = new RichTextView.RichTextViewState();
            rightStyle.setTextStyle(TextStyle.caption12);

            capsuleState = new CapsuleView.CapsuleState();
            capsuleState.setType(CapsuleView.CapsuleType.SECONDARY);

            buttonState = new BaseButton.ButtonState();
            buttonState.setVariant(BaseButton.ButtonVariant.PRIMARY);

            couponState = new CountdownView.CountdownState();

            containerStyle = new AppTextView.AppTextViewState();
            containerStyle.textColor = AppColors.info;

            copyButtonState = new BaseButton.ButtonState();
            copyButtonState.setVariant(BaseButton.ButtonVariant.NAKED);
            // The copy icon is tinted and placed as the first compound drawable of the naked copy
            // button.
            Drawable copyIcon = IconResources.getDrawable(R.drawable.ico_duplicate);
            ImageSource icon = new ImageSource(copyIcon);
            icon.setTint(AppColors.iconTint);
            copyButtonState.drawables = new CompoundDrawables(icon, null, null, null, 14);

            voucherState = VoucherState.Idle.INSTANCE;

            viewTag = "voucherInfoActionMedium";
            // actionTag is derived once here, giving voucherInfoActionMedium_action; assigning
            // viewTag later does not update it.
            actionTag = viewTag + "_action";
        }
    }

    public final RichTextView titleView;
    public final RichTextView subtitleView;

    public final SmallButton actionButton;

    public final CapsuleView actionCapsule;

    public final CountdownExtraSmallView separatorView;

    public final IconPanel couponContainer;

    public final BoldBody14Text couponText;

    public final SmallButton couponCopyButton;

    /**
     * Children get their ids before the layout rules are built, because those rules locate
     * siblings by id.
     */
    public VoucherInfoActionView(Context ctx) {
        super(ctx, VoucherInfoActionViewFactory.INSTANCE);

        titleView = new RichTextView(ctx);
        titleView.setId2(R.id.voucherInfoActionTextAV);
        BaseComponent.setMargins(titleView, Spacing.x16, null, null, Spacing.x4, 6, null);

        subtitleView = new RichTextView(ctx);
        subtitleView.setId2(R.id.voucherInfoActionSubtextAV);
        BaseComponent.setMargins(subtitleView, Spacing.x16, null, null, null, 14, null);

        separatorView = new CountdownExtraSmallView(ctx);
        BaseComponent.setMargins(separatorView, Spacing.x4, null, null, null, 14, null);

        actionButton = new SmallButton(ctx);
        actionButton.setId2(R.id.voucherInfoActionButtonAV);
        actionButton.setHorizontalVertical(Spacing.x16, Spacing.x0);

        actionCapsule = new CapsuleView(ctx);
        actionCapsule.setId2(R.id.voucherInfoActionMediumCapsuleAV);
        actionCapsule.setHorizontalVertical(Spacing.x16, Spacing.x0);

        couponContainer = new IconPanel(ctx);
        couponContainer.setId2(R.id.voucherInfoActionMediumMV_couponCodeContainer);
        BaseComponent.setMargins(couponContainer, Spacing.x16, Spacing.x8, Spacing.x16, null, 8, null);

        couponText = new BoldBody14Text(ctx);
        couponText.setId2(R.id.voucherInfoActionMediumMV_couponCodeText);
        BaseComponent.setMargins(couponText, Spacing.x8, null, null, null, 14, null);

        couponCopyButton = new SmallButton(ctx);
        couponCopyButton.setId2(R.id.voucherInfoActionMediumMV_couponCodeButton);

        setId2(R.id.voucherInfoActionMediumMV);

        // Each child gets a fresh params object, since rules added to a shared object would carry
        // over to the next child.
        RelativeLayout.LayoutParams params = createLayoutParams();
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        StatefulContainerComponent.addComponent(this, actionButton, 0, params, 2, null);

        params = createLayoutParams();
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        StatefulContainerComponent.addComponent(this, actionCapsule, 0, params, 2, null);

        // Full width but bounded by LEFT_OF, so the title ends at the action button's left edge
        // instead of running under it.
        params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        params.addRule(RelativeLayout.LEFT_OF, actionButton.getViewId());

        StatefulContainerComponent.addComponent(this, titleView, 0, params, 2, null);

        params = createLayoutParams();
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        // The subtitle sits below the title on the left; the countdown hangs to its right, aligned
        // with its bottom.
        params.addRule(RelativeLayout.BELOW, titleView.getViewId());

        StatefulContainerComponent.addComponent(this, subtitleView, 0, params, 2, null);

        params = createLayoutParams();
        params.addRule(RelativeLayout.RIGHT_OF, subtitleView.getViewId());
        params.addRule(RelativeLayout.ALIGN_BOTTOM, subtitleView.getViewId());

        StatefulContainerComponent.addComponent(this, separatorView, 0, params, 2, null);

        GradientDrawable containerDrawable = RouteBuilder.createGradientDrawable(0);
        containerDrawable.setColor(AppColors.couponBackground);

        // The cast truncates (4.5 becomes 4), and the same value fills both radii of all four
        // corners, which is why there are eight entries.
        int r = (int) RadiusDimens.radius4;

        containerDrawable.setCornerRadii(new float[]{r, r, r, r, r, r, r, r});

        couponContainer.setBackground2(containerDrawable);

        params = createLayoutParams();
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

        // Inside the coupon box the code text sits on the left and the copy button on the right,
        // both vertically centred.
        ContainerComponent.addComponent(couponContainer, couponText, 0, params, 2, null);

        params = createLayoutParams();
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        ContainerComponent.addComponent(couponContainer, couponCopyButton, 0, params, 2, null);

        params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.BELOW, subtitleView.getViewId());

        StatefulContainerComponent.addComponent(this, couponContainer, 0, params, 2, null);
    }

    public final RelativeLayout.LayoutParams createLayoutParams() {
        return new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
    }

    @Override public Object createState() {
        return new ViewState();
    }

    /**
     * Rewrites the derived fields of the given ViewState (colours, capsule text, countdown mode,
     * button flags and handlers) before pushing each part to its child, so values the caller set
     * in those fields do not survive a bind.
     */
    @Override public void bindState(Object o) {
        final ViewState state = (ViewState) o;

        AppUtils.setViewTagOf(this, state.viewTag);

        actionButton.setViewTag(state.actionTag);

        // For example, Ready with couponCode null and onClick set gives a visible button; the same
        // state with couponCode "X" hides it.
        boolean showButton =
                !(state.voucherState instanceof VoucherState.Failed)
                        && TextUtils.isEmpty(state.couponCode)
                        && state.onClick != null;

        if (!showButton && state.voucherState instanceof VoucherState.Failed) {
        }

        // The button and capsule are never both shown, because showButton needs a state other than
        // Failed and an empty code. With no onClick, an empty code and a state other than Failed,
        // both are hidden.
        boolean showCapsule =
                state.voucherState instanceof VoucherState.Failed
                        || !TextUtils.isEmpty(state.couponCode);

        actionButton.setVisible(showButton);

        actionCapsule.setVisible(showCapsule);

        // The coupon box is hidden on every bind.
        couponContainer.setVisible(false);

        // A null leftInfo, or any tone other than DISABLED, gives the default colour.
        if (state.leftInfo != null && state.leftInfo.rightTextStyle == VoucherLabel.LabelTone.DISABLED) {
            state.leftStyle.textColor = AppColors.textDisabled;
        } else {
            state.leftStyle.textColor = AppColors.textDefault;
        }
        titleView.updateState(state.leftStyle);

        if (state.rightInfo != null && state.rightInfo.rightTextStyle == VoucherLabel.LabelTone.DISABLED) {
            state.rightStyle.textColor = AppColors.textDisabled;
        } else {
            state.rightStyle.textColor = AppColors.textDefault;
        }
        subtitleView.updateState(state.rightStyle);

        // Failed takes precedence over a coupon code; when neither applies, capsuleState is left
        // untouched because the capsule is hidden.
        if (state.voucherState instanceof VoucherState.Failed) {
            ((VoucherState.Failed) state.voucherState).getClass();
            state.capsuleState.text = null;
            actionCapsule.updateState(state.capsuleState);
        } else if (!TextUtils.isEmpty(state.couponCode)) {
            state.capsuleState.text = state.couponCode;
            actionCapsule.updateState(state.capsuleState);
        }

        // Only Loading shows the countdown, with mode 1, a start time of zero and no end time;
        // every other state gets mode 2 and the countdown gone.
        if (state.voucherState instanceof VoucherState.Loading) {
            separatorView.setVisibility2(View.VISIBLE);
            CountdownView.CountdownState couponState = state.couponState;
            couponState.mode = 1;
            ((VoucherState.Loading) state.voucherState).getClass();
            couponState.startTime = 0L;
            couponState.endTime = null;
        } else {
            CountdownView.CountdownState couponState = state.couponState;
            couponState.mode = 2;
            separatorView.setVisibility2(View.GONE);
        }
        // The update runs in both branches, so the mode change reaches separatorView even while it
        // is gone.
        separatorView.updateState(state.couponState);

        VoucherState voucherState = state.voucherState;

        BaseButton.ButtonState buttonState = state.buttonState;
        buttonState.text = buttonState.text;
        // enabled follows the interactive flag: true for Idle and Ready, false for Loading and
        // Failed.
        buttonState.enabled = voucherState.interactive;
        buttonState.loading = voucherState instanceof VoucherState.Idle;

        // The new handler captures this voucherState, so a click reports the state from the last
        // bind even if the field changes afterwards.
        buttonState.onClick = new ActionClickHandler(state, voucherState);

        actionButton.updateState(buttonState);

        View viewMin = actionButton.getInnerView();
        int minWidth = AppUtils.dpToPxInt(72);
        // The minimum is applied only when it differs, so repeated binds skip re-setting it.
        // TextView and ConstraintLayout keep their own minimum width apart from View's, so that
        // minimum is set as well.
        if (viewMin.getMinimumWidth() != minWidth) {
            viewMin.setMinimumWidth(minWidth);
            if (viewMin instanceof TextView) {
                ((TextView) viewMin).setMinWidth(minWidth);
            } else if (viewMin instanceof ConstraintLayout) {
                ((ConstraintLayout) viewMin).setMinWidth(minWidth);
            }
        }

        AppTextView.AppTextViewState containerStyle = state.containerStyle;
        containerStyle.text = null;
        couponText.updateState(containerStyle);

        BaseButton.ButtonState copyButtonState = state.copyButtonState;
        // The label is resolved from a string resource through the view's own context.
        Context ctx = getView2().getContext();
        copyButtonState.text = ctx.getString(R.string.bazaar_text_voucher_coupon_code_copy);
        // The copy button gets a new handler bound to this ViewState on each bind.
        copyButtonState.onClick = new CouponCopyHandler(state);

        couponCopyButton.updateState(copyButtonState);
    }
}
