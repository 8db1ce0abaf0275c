/*
 * Callback contract that receives a TermsAndConditionsContentFragment through bindContent.
 */
package app.account.terms;

import com.rensavan.smartsari.feature.account.presentation.tnc.TermsAndConditionsContentFragment;

public interface TermsContentCallback {
    void bindContent(TermsAndConditionsContentFragment newContentFragment);
}
