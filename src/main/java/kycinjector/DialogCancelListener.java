package kycinjector;

import com.rensavan.smartsari.feature.kyc.presentation.entry.KycEntryFragment;

/**
 * Hilt-generated injector: the fragment component implements it to fill in the fields of the screen.
 */
public interface DialogCancelListener {
    void injectKycEntryFragment(KycEntryFragment fragment);
}
