package otpinjection;

import com.rensavan.smartsari.feature.account.presentation.otp.InputOtpFragment;

/**
 * Hilt-generated injector: the fragment component implements it to fill in the fields of the screen.
 */
public interface InputOtpFragment_GeneratedInjector {
    void inject(InputOtpFragment fragment);
}
