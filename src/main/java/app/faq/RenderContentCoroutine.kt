/*
 * Submits the state's FAQ paging data to the fragment's adapter, and does nothing when faqItems or
 * faqAdapter is null.
 */
package app.faq

import com.rensavan.smartsari.feature.account.presentation.faq.FAQFragment
import com.rensavan.smartsari.feature.account.presentation.faq.FAQViewModel

suspend fun RenderContentCoroutine(state: FAQViewModel.ViewState, fragment: FAQFragment): Unit {
    state.faqItems?.let { fragment.faqAdapter?.submitData(fragment.lifecycle, it) }
}
