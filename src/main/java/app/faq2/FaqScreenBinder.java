/*
 * Contract for a component that applies its setup to a given FAQ detail fragment.
 */
package app.faq2;

import com.rensavan.smartsari.feature.account.presentation.faqdetail.FAQDetailFragment;

public interface FaqScreenBinder {
    void bindTo(FAQDetailFragment fragment);
}
