/*
 * Declares one method, inject, which takes an InputOtpFragment.
 */
package app.otp;

import com.rensavan.smartsari.feature.account.presentation.otp.InputOtpFragment;

public interface InputOtpInjector {
    void inject(final InputOtpFragment fragment);
}
