package app.otp2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.rensavan.smartsari.R;
import com.rensavan.smartsari.common.otp.CommonInputOtpFragment;
import com.rensavan.smartsari.lib.mvvm.fragment.BaseFragment;

import app.pininput.OtpHeaderView;

import app.prefs.CdnHost;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import image.model.ImageSource;

import text.StringFormat;

/**
 * Fills the OTP header state with the email image, the title, and the country string followed by
 * the formatted phone number.
 */
public final class OtpHeaderBinder extends Lambda implements Function1 {
    public final CommonInputOtpFragment<CommonInputOtpViewModel> fragment;

    @Override
    public Object invoke(Object obj) {
        OtpHeaderView.OtpHeaderViewState $receiver = (OtpHeaderView.OtpHeaderViewState) obj;
        CommonInputOtpFragment<CommonInputOtpViewModel> c0 = this.fragment;

        Intrinsics.checkNotNullParameter($receiver, "$this$bind");

        $receiver.imageBinding.set(new ImageSource(CdnHost.buildWebDrawable(CdnHost.instance, "img_small_message_email.png", false, 2)));
        $receiver.titleTextBinding.set(c0.getString(R.string.otp_header_otp));
        String country = c0.getString(R.string.shared_res_country_unicode);
        BaseFragment baseFragment = c0;
        int i = CommonInputOtpFragment.requestCode;
        CommonInputOtpViewModel.ViewState viewState = ((CommonInputOtpViewModel) baseFragment.requireViewModel()).stateLiveData.getValue();
        String str4 = "";
        // With no view state yet, the phone part stays empty and the text is just the country
        // string and a space.
        if (viewState != null) {
            // Formats the phone number through PhoneNationalFormatter before it is joined to the
            // country string.
            String format = fs.b_2.J1(viewState.phoneNumber, null, null, PhoneNationalFormatter.INSTANCE, 3).toString();
            if (format != null) {
                str4 = format;
            }
        }
        $receiver.phoneTextBinding.set(StringFormat.format(country, " ", str4));
        return Unit.INSTANCE;
    }

    public OtpHeaderBinder(CommonInputOtpFragment<CommonInputOtpViewModel> fragment) {
        super(1);
        this.fragment = fragment;
    }
}
