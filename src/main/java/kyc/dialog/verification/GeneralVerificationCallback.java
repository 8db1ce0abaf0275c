package kyc.dialog.verification;

import com.rensavan.smartsari.feature.kyc.presentation.dialog.verification.GeneralVerificationDialogFragment;

/**
 * Callback that receives the GeneralVerificationDialogFragment instance it is invoked for.
 */
public interface GeneralVerificationCallback {
    void onGeneralVerification(GeneralVerificationDialogFragment generalVerificationDialogFragment);
}
