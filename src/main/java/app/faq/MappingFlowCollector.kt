package app.faq

import com.rensavan.smartsari.feature.account.presentation.faq.FAQViewModel
import androidx.paging.PagingData
import paging2.u1_2
import kotlinx.coroutines.flow.FlowCollector

class MappingFlowCollector(private val upstream: FlowCollector<PagingData<Any>>) : FlowCollector<PagingData<Any>> {
  override suspend fun emit(value: PagingData<Any>) {
    // Only a is rewrapped with TutorialFilter(null), and b passes through as is.
    val mapped = o1_2(u1_2(value.a, FAQViewModel.TutorialFilter(null)), value.b)
    upstream.emit(mapped)
  }
}
