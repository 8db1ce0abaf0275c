/*
 * Single-method callback that hands a VerifiedAccountDialogFragment to its implementer.
 */
package kyc.dialog.verification;

import com.rensavan.smartsari.feature.kyc.presentation.dialog.verification.VerifiedAccountDialogFragment;

public interface VerifiedAccountCallback {
    void onVerifiedAccount(VerifiedAccountDialogFragment verifiedAccountDialogFragment);
}
