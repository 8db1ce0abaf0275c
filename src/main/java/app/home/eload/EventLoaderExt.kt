package app.home.eload

import app.payment.Product
import app.usecase.EventLoader

/**
 * The e-load products, as EventLoader.loadEvent fetches them: a set mask bit nulls an argument
 * (1 isVip, 2 the id, 4 the event slug), so mask 6 asks by isVip only.
 */
internal suspend fun EventLoader.loadEvent(isVip: Boolean?, mask: Int): Pair<List<Product>, String?> =
    repository.fetchProducts("e_load", if ((mask and 1) != 0) null else isVip, null, null)
