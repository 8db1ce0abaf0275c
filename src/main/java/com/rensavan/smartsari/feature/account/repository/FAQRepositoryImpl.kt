/*
 * Fetches one page of FAQ articles from the API and maps the response into an ItemsPage paired
 * with an error message. On success the message is null. On any other response the page is empty
 * with zeros and the message comes from the response.
 */
package com.rensavan.smartsari.feature.account.repository

import app.event.EventBridge
import account.api.FaqApi
import app.help.model.FaqArticle
import com.rensavan.smartsari.feature.account.dto.request.FAQRequestParam
import com.rensavan.smartsari.lib.api.dto.NetworkResponse
import paging.ItemsPage

class FAQRepositoryImpl(private val serviceProvider : () -> FaqApi) : EventBridge {
  /**
   * The API is built from serviceProvider on the first fetch and reused after that.
   */
  private val serviceLazy by lazy(serviceProvider)

  override suspend fun fetchFaqs(param: FAQRequestParam): Pair<ItemsPage, String?> {
    val response = serviceLazy.getFaqs(
        param.parentId,
        param.state,
        param.offset,
        param.limit
    )

    // Callers can tell success from failure only by a null or non-null second value.
    return when (response) {
      is NetworkResponse.Success -> {
        val data = response.value.data.orEmpty()
          .map {
            // A null id or position becomes 0, and null text fields become empty strings.
            FaqArticle(
              it.id ?: 0,
              it.title.orEmpty(),
              it.slug.orEmpty(),
              it.content.orEmpty(),
              it.position ?: 0,
              it.state,
              it.createdAt,
            )
          }

        // If meta or offsetPagination is missing, both page and totalCount fall back to 0.
        val page = response.value.meta?.offsetPagination?.offset ?: 0
        val totalCount = response.value.meta?.offsetPagination?.total ?: 0
        ItemsPage(data, page, totalCount) to null
      }
      else -> ItemsPage(emptyList<FaqArticle>(), 0, 0) to response.message
    }
  }
}
