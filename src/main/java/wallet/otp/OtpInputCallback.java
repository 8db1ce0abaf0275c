/*
 * Contract for receiving an InputOtpFragment through bindFragment.
 */
package wallet.otp;

import com.rensavan.smartsari.feature.wallet.presentation.otp.InputOtpFragment;

public interface OtpInputCallback {
    void bindFragment(InputOtpFragment inputOtpFragment);
}
