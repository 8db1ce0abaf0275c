package com.rensavan.smartsari.feature.account.repository

import account.FaqRepository
import account.api.FaqApi
import app.help.model.FaqArticle
import com.rensavan.smartsari.feature.account.dto.request.FAQRequestParam
import com.rensavan.smartsari.lib.api.dto.NetworkResponse
import paging.ItemsPage

class FAQRepositoryImpl(private val serviceProvider : () -> FaqApi) : FaqRepository {
  /**
   * The provider runs once, on first request, not at construction.
   */
  private val serviceLazy by lazy(serviceProvider)

  override suspend fun getFAQ(param: FAQRequestParam): Pair<ItemsPage<FaqArticle>, String?> {
    val response = serviceLazy.getFaqs(
        parentId = param.parentId,
        state = param.state,
        offset = param.offset,
        limit = param.limit
    )

    // On success the second value is null. Any other response gives an empty page at page 0 and
    // carries the response message.
    return when (response) {
      is NetworkResponse.Success -> {
        val data = response.data.data.orEmpty()
          .map {
            FaqArticle(
              id = it.id ?: 0,
              title = it.title.orEmpty(),
              slug = it.slug.orEmpty(),
              content = it.content.orEmpty(),
              position = it.position ?: 0,
              state = it.state,
              createdAt = it.createdAt,
            )
          }

        // Missing pagination metadata falls back to page 0 with a total of 0.
        val page = response.data.meta?.pagination?.page ?: 0
        val totalCount = response.data.meta?.pagination?.totalCount ?: 0
        ItemsPage(data, page, totalCount) to null
      }
      else -> ItemsPage(emptyList<FaqArticle>(), 0, 0) to response.message
    }
  }
}
