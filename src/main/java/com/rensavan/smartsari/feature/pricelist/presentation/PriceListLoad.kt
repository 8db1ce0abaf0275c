package com.rensavan.smartsari.feature.pricelist.presentation

import app.payment.Product
import app.usecase.EventLoader

/** The e-load subcategories under one product subcategory, as EventLoader.loadEvent fetches them by id. */
internal suspend fun EventLoader.loadEvent(productSubcategoryId: Int): Pair<List<Product>, String?> =
    repository.fetchProducts("e_load", null, productSubcategoryId, null)
