package app.otp2;

import kotlin.jvm.internal.Intrinsics;
import com.rensavan.smartsari.common.otp.CommonInputOtpFragment;
import com.rensavan.smartsari.common.otp.receiver.OtpSMSReceiver;

public final class OtpSmsListener implements OtpSMSReceiver.OtpListener {

    public OtpSmsListener(CommonInputOtpFragment<CommonInputOtpViewModel> fragment) {
        super();
        this.fragment = fragment;
    }

    public final CommonInputOtpFragment<CommonInputOtpViewModel> fragment;

    @Override
    public void onOtpReceived(String otp) {
        // The code is split into characters and written into the digits from index 0 before it is
        // submitted.
        char[] chars = otp.toCharArray();
        Intrinsics.checkNotNullExpressionValue(chars, "this as java.lang.String).toCharArray()");
        fragment.requireViewModel().updateOtpDigits(chars, 0);
        CommonInputOtpFragment.submitOtp(fragment, chars);
    }
}
