/*
 * Looks up a single product for one provider and seeds the denom list view model with that
 * product's id and image, the given phone number and a phone prefix string. It then asks for
 * carriers when the model's state has no products.
 */
package app.eload.denom

import android.content.Context
import com.rensavan.smartsari.R
import com.rensavan.smartsari.feature.eload.presentation.denom_list.ELoadDenomListViewModel

class ProviderArgumentLoader(
    private val model: ELoadDenomListViewModel,
    private val providerName: String,
    private val phoneNumber: String?,
    private val context: Context,
) {
    suspend fun load() {
        // The first parameter is left at its default value.
        val products = model.productSourceProvider.loadEvent(
            limit = 1,
            provider = providerName,
        )

        // Both values are null when the lookup returns no products.
        val firstProductId = products.first.getOrNull(0)?.id
        val imageUrl = products.first.getOrNull(0)?.imageUrl
        model.setCurrentStateWithData(
            operatorId = firstProductId,
            operatorLogo = imageUrl,
            phoneNumber = phoneNumber,
            prefix = context.getString(R.string.shared_res_prefix_phone),
        )
        if ((model.state as ELoadDenomListViewModel.State).products == null) {
            model.fetchCarriers(context = context)
        }
    }
}
