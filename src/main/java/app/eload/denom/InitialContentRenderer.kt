/*
 * Hands a ready-made page stream of eload items to the denom list fragment's adapter, or does
 * nothing when that adapter is null.
 */
package app.eload.denom

import androidx.paging.PagingData
import com.rensavan.smartsari.feature.eload.presentation.denom_list.ELoadDenomListFragment
import app.eload.EloadItem

class InitialContentRenderer(
    private val fragment: ELoadDenomListFragment,
    private val items: PagingData<EloadItem>,
) {
    suspend fun render() {
        fragment.denomAdapter?.submitData(items)
    }
}
