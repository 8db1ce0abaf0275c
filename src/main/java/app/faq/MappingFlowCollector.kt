package app.faq

import com.rensavan.smartsari.feature.account.presentation.faq.FAQViewModel
import paging2.o1_2
import paging2.u1_2
import kotlinx.coroutines.flow.FlowCollector

class MappingFlowCollector(private val upstream: FlowCollector<o1_2<Any>>) : FlowCollector<o1_2<Any>> {
  override suspend fun emit(value: o1_2<Any>) {
    // Only a is rewrapped with TutorialFilter(null), and b passes through as is.
    val mapped = o1_2(u1_2(value.a, FAQViewModel.TutorialFilter(null)), value.b)
    upstream.emit(mapped)
  }
}
