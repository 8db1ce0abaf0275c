package app.eload.detail

import app.data.remote.RemoteSource
import app.transaction3.PageResult
import app.transaction3.TransactionFilter

// The transaction fetch of the e-load detail: a filter of order ids, and the remote source's page
// request as a suspend call.

/** A filter of these orders only; every other criterion keeps its default. */
fun TransactionFilter(orderIds: List<Long>): TransactionFilter =
    TransactionFilter(orderIds, null, null, null, null, null, null, null, null, 2 + 4 + 8 + 16 + 32 + 64 + 128 + 256)

/** One page of the transactions matching the filter, and the error message if it failed. */
suspend fun RemoteSource.fetch(filter: TransactionFilter): Pair<PageResult, String?> = submitRequest(filter)

/** The route's name, as the detail's tracking log tags its lines. */
fun app.tracking.route.ScreenRoute.label(): String = name
