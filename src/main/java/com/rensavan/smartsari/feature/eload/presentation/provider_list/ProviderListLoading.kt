package com.rensavan.smartsari.feature.eload.presentation.provider_list

import app.payment.Product
import app.usecase.EventLoader

/** The e-load providers (the e-load product subcategories), at most limit of them, and the error message. */
suspend fun EventLoader.loadEvent(limit: Int): Pair<List<Product>, String?> =
    repository.fetchProducts("e_load", null, limit, null)
