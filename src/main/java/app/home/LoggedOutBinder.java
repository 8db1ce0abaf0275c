/*
 * Fills the nudge state for a logged-out user: a tinted login icon, title and subtitle, the
 * toolbar background, a voucher row and a primary action that runs OpenVoucherAction.
 * buildLoginSection picks it when z is false and wraps it in ApplyRetryStateAction.
 */
package app.home;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.rensavan.smartsari.R;

import app.carousel.HomeNudgeView;
import app.theme.AppColors;
import image.model.ImageSource;

public final class LoggedOutBinder extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<HomeNudgeView.NudgeState, kotlin.Unit> {
    public final HomeSectionBuilder $builder;
    public final Fragment $fragment;

    public LoggedOutBinder(Fragment fragment, HomeSectionBuilder homeSectionBuilder) {
        super(1);
        this.$fragment = fragment;
        this.$builder = homeSectionBuilder;
    }

    @Override // kotlin.jvm.functions.Function1
    public kotlin.Unit invoke(HomeNudgeView.NudgeState nudgeState) {
        HomeNudgeView.NudgeState nudgeState2 = nudgeState;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nudgeState2, "$this$null");
        ImageSource imageSource = new ImageSource(app.resources.DrawableUtils.getDrawable(R.drawable.ico_login));
        imageSource.setTint(AppColors.loginIconTint);
        nudgeState2.leftIconProperty.set(imageSource);
        nudgeState2.titleProperty.set(this.$fragment.getString(R.string.shared_res_title_for_logout_state));
        nudgeState2.subtitleProperty.set(this.$fragment.getString(R.string.shared_res_subtitle_for_logout_state));
        nudgeState2.backgroundProperty.set(this.$builder.toolbarBackground);
        Context context = this.$fragment.getContext();
        // With no context, as when the fragment is detached, the voucher text becomes null while
        // the icon below is still set.
        nudgeState2.voucherTextProperty.set(context == null ? null : context.getString(R.string.home_voucher_non_login));
        nudgeState2.voucherIconProperty.set(new ImageSource(R.drawable.ic_voucherforia));
        // Unlike the logged-in balance binders, visibility here depends only on KYC being enabled,
        // not on a voucher count.
        nudgeState2.voucherVisible = this.$builder.viewModel.isKycEnabled();
        // Set to false on every bind, whatever value the state held before.
        nudgeState2.highlighted = false;
        nudgeState2.setPrimaryAction(new OpenVoucherAction(this.$builder, this.$fragment));
        return kotlin.Unit.INSTANCE;
    }
}
