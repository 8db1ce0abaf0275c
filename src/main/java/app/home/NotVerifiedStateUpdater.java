/*
 * Fills a HomeNudgeView.NudgeState for the not-verified state with an info icon tinted in the
 * not-verified colour, a title and subtitle read from the fragment, the builder's toolbar
 * background, an optional voucher line and icon, and two callbacks. The fragment, builder and
 * voucher count are captured at construction and read on every call. The generic invoke casts its
 * argument to NudgeState and delegates to the typed invoke, so an argument of any other type fails
 * the cast. The state is always marked highlighted.
 */
package app.home;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.rensavan.smartsari.R;

import app.carousel.HomeNudgeView;
import app.core.IconResources;
import app.theme.AppColors;
import image.model.ImageSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NotVerifiedStateUpdater extends Lambda implements Function1 {

    public final Fragment $fragment;

    public final HomeSectionBuilder this$0;

    public final Integer $voucherCount;

    /**
     * Arity 1 is passed to Lambda because the callback takes one NudgeState argument; a null
     * voucher count hides the whole voucher section.
     */
    public NotVerifiedStateUpdater(Fragment fragment, HomeSectionBuilder homeSectionBuilder, Integer num) {
        super(1);
        this.$fragment = fragment;
        this.this$0 = homeSectionBuilder;
        this.$voucherCount = num;
    }

    public final void invoke(HomeNudgeView.NudgeState $this$null) {
        String str;
        ImageSource imageSource = new ImageSource(IconResources.instance.infoMinorIcon());
        imageSource.setTint(AppColors.notVerifiedColor);
        $this$null.leftIconProperty.set(imageSource);
        // Fragment.getString needs an attached fragment, unlike the voucher text below, which
        // checks getContext for null.
        $this$null.titleProperty.set(this.$fragment.getString(R.string.home_title_for_login_not_verified_state));
        $this$null.subtitleProperty.set(this.$fragment.getString(R.string.home_subtitle_for_login_not_verified_state));
        $this$null.backgroundProperty.set(this.this$0.toolbarBackground);
        // The voucher text and icon are only shown when a count is known and the view model allows it
        final boolean canShowVoucherSection = (this.$voucherCount != null && this.this$0.viewModel.isKycEnabled());
        if (canShowVoucherSection) {
            Context context = this.$fragment.getContext();
            if (context != null) {
                // The count is the only format argument, so a count of 3 is formatted into
                // home_voucher_login as 3. If getContext returns null, the text stays null, but
                // the icon and visibility flag below still follow canShowVoucherSection alone.
                str = context.getString(R.string.home_voucher_login, new Object[]{this.$voucherCount});
            } else {
                str = null;
            }
        } else {
            str = null;
        }
        $this$null.voucherTextProperty.set(str);
        ImageSource imageSource2 = null;
        if (canShowVoucherSection) {
            imageSource2 = new ImageSource(R.drawable.ic_voucherforia);
        }
        $this$null.voucherIconProperty.set(imageSource2);
        $this$null.voucherVisible = canShowVoucherSection;
        $this$null.highlighted = true;
        // Each call builds new action objects, so callbacks set by an earlier call are replaced
        // rather than reused.
        $this$null.setPrimaryAction(new NotVerifiedResetAction(this.this$0, this.$fragment));
        $this$null.setSecondaryAction(new NotVerifiedOpenAction(this.this$0, this.$fragment));
    }

    @Override
    public Object invoke(Object object) {
        invoke((HomeNudgeView.NudgeState) object);
        return Unit.INSTANCE;
    }
}
