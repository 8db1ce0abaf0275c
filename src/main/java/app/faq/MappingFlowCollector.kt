/*
 * Passes each PagingData on to upstream after removing FaqArticle items whose slug is
 * "apps-tutorial".
 */
package app.faq

import com.rensavan.smartsari.feature.account.presentation.faq.FAQViewModel
import androidx.paging.PagingData
import androidx.paging.filter
import app.help.model.FaqArticle
import kotlinx.coroutines.flow.FlowCollector

class MappingFlowCollector(private val upstream: FlowCollector<PagingData<Any>>) : FlowCollector<PagingData<Any>> {
  override suspend fun emit(value: PagingData<Any>) {
    // Items that are not FaqArticle give a null slug, which never equals the literal, so they are
    // kept.
    val mapped = value.filter { (it as? FaqArticle)?.slug != "apps-tutorial" }
    upstream.emit(mapped)
  }
}
