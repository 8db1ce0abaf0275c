/*
 * Single-method callback that hands a VerificationAccountDialogFragment to its implementer.
 */
package kyc.dialog.verification;

import com.rensavan.smartsari.feature.kyc.presentation.dialog.verification.VerificationAccountDialogFragment;

public interface AccountVerificationCallback {
    void onAccountVerification(VerificationAccountDialogFragment verificationAccountDialogFragment);
}
