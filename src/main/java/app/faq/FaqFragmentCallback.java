/*
 * One-method contract that receives the FAQ fragment to bind.
 */
package app.faq;

import com.rensavan.smartsari.feature.account.presentation.faq.FAQFragment;

public interface FaqFragmentCallback {
    void bindFragment(FAQFragment faqFragment);
}
