/*
 * Callback contract that receives a TermsAndConditionsFragment through bindTerms.
 */
package app.account.terms;

import com.rensavan.smartsari.feature.account.presentation.tnc.TermsAndConditionsFragment;

public interface TermsFragmentCallback {
    void bindTerms(TermsAndConditionsFragment fragment);
}
