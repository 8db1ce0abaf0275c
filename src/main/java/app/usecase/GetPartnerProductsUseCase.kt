/*
 * Loads products for the partner codes and optional service code, keeping only the response items
 * alongside the error string.
 */
package app.usecase

import app.event.EventBridge
import app.payment.LineItem

class GetPartnerProductsUseCase(private val repository: EventBridge) {
    suspend operator fun invoke(partnerCodes: List<Int>, serviceCode: Int?): Pair<List<LineItem>, String?> {
        val (response, errorString) = repository.getPartnerProducts(partnerCodes, null, serviceCode)
        return Pair(response.items, errorString)
    }
}
