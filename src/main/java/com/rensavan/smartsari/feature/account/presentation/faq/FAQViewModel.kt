/*
 * Keeps the paged FAQ article list as view state. fetchFAQItems builds a Pager that starts at
 * requestParam, caches its stream in viewModelScope and drops tutorial articles. It then writes
 * each snapshot into state, where the fragment observes it. requestParam has to be set before
 * fetchFAQItems runs, because the Pager reads it only when it is built.
 */
package com.rensavan.smartsari.feature.account.presentation.faq

import account.FAQDataSource
import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import app.event.EventBridge
import app.help.model.FaqArticle
import app.navigation.actions.ScreenNavigator
import app.viewmodel.StateViewModel
import com.rensavan.smartsari.feature.account.dto.request.FAQRequestParam
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import preferencesfactory.DralaBexProduct

class FAQViewModel @Inject constructor(
    val repository: ScreenNavigator,
    val sessionPref: DralaBexProduct,
    val dataSource: EventBridge,
) : StateViewModel<FAQViewModel.ViewState>(FAQViewModel.ViewState()) {

    /**
     * Holds one PagingData snapshot; null until the first page stream emits.
     */
    data class ViewState(val faqItems: PagingData<FaqArticle>? = null) : EventBridge {
        override fun toString(): String {
            return "ViewState(faqItems=$faqItems)"
        }
    }
    /**
     * Read only when fetchFAQItems builds its Pager, so a later change takes effect on the next
     * fetch.
     */
    var requestParam = FAQRequestParam()

    /** Loads the list again (the error dialog's retry). */
    fun refresh() {
        // Builds a new Pager, so paging starts again from requestParam.
        fetchFAQItems()
    }

    fun fetchFAQItems(): Job = viewModelScope.launch {
        // Pages of 10 items; the next page is requested once scrolling comes within 2 items of the
        // loaded end.
        Pager(
            config = PagingConfig(
                pageSize = 10,
                prefetchDistance = 2
            ),
            initialKey = requestParam
        ) {
            // The factory runs for each paging generation, so every refresh or invalidation gets a
            // new data source.
            FAQDataSource(dataSource)
        }.flow
            .cachedIn(viewModelScope)
            // Tutorial articles are left out of the FAQ list
            .map { pagingData -> pagingData.filter { it.slug != "apps-tutorial" } }
            .collect {
                // Each emission replaces faqItems and leaves the rest of the state unchanged.
                setState(state.copy(faqItems = it))
            }
    }
}
