/*
 * Pages invoices 15 at a time from a MonthlyInvoiceDataSource and inserts Unit separators into
 * each page. The flow is cached in viewModelScope, and each PagingData it emits is copied into the
 * view model's state. The call suspends while collecting, so it returns only when collection ends.
 */
package invoice.list.ui

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import com.rensavan.smartsari.feature.invoice.presentation.invoice_list.TaxInvoiceViewModel
import com.rensavan.smartsari.feature.invoice.presentation.invoice_list.copy
import invoice.repository.MonthlyInvoiceDataSource
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map

suspend fun TaxInvoiceViewModel.fetchInvoices() {
    // Loading of the next page starts when access comes within 2 items of the loaded edge. The
    // factory makes a new source each time Paging asks for one, such as after invalidation.
    Pager(
        config = PagingConfig(
            pageSize = 15,
            prefetchDistance = 2
        ),
        pagingSourceFactory = {
            MonthlyInvoiceDataSource(invoiceUseCase.lifecycleOwner)
        }
    ).flow
        // Unit separators go between items and at both ends; an empty list gets none
        .map { pagingData -> pagingData.insertSeparators { before, after -> if (before == null && after == null) null else Unit }
        }
        .cachedIn(viewModelScope)
        .collect { pagingData ->
            setState(state.copy(invoiceItems = pagingData))
        }
}
