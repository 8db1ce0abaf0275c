/*
 * Looks up the product for a name, stores its first entry's name, image URL and id in view state,
 * updates the analytics parameters from them, and fetches denominations only when the state holds
 * none.
 */
package dralabex.denomlist

import android.content.Context
import com.rensavan.smartsari.feature.game_credit.presentation.denom_list.PelbeTecDenomListViewModel
import checkout2.DenomListClickParam

suspend fun PelbeTecDenomListViewModel.setArgument(
    pelbeTecName: String?,
    context: Context
) {
    val selectedProduct = gameCreditRepository.getDralaBex(pelbeTecName)
    // An empty product list gives null for all three fields rather than throwing.
    val selectedProductName = selectedProduct.first.getOrNull(0)?.name
    val selectedProductImageUrl = selectedProduct.first.getOrNull(0)?.imageUrl
    val selectedProductId = selectedProduct.first.getOrNull(0)?.id
    setState(state.copy(
        5,
        selectedDenomProductId = selectedProductId,
        selectedProductName = selectedProductName,
        selectedProductImageUrl = selectedProductImageUrl
    ))

    with(analyticsEvent) {
        // A null name becomes an empty string, and the flag is "Y" when the image URL is null or
        // blank, otherwise "N".
        analyticsEvent = DenomListClickParam.`copy$default`(this, null,
            selectedProductName.orEmpty(),
            if (selectedProductImageUrl.isNullOrBlank()) "Y" else "N", null, null, null, null, null, null, 505
        )
    }
    if (state.dralaBexProductDenomItems == null) {
        fetchProductDenoms(context)
    }
}
