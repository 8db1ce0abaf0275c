/*
 * Asks the top-up settings call for this user's experiment value, and when it contains "variant"
 * posts a fixed list of six top-up amounts with icons and labels to the view model's options.
 */
package app.wallet.addbalance

import com.rensavan.smartsari.feature.wallet.presentation.add_balance.AddBalanceViewModel
import com.rensavan.smartsari.feature.wallet.presentation.add_balance.AddBalanceViewModel.TopUpSelection
import app.prefs.CdnHost
import image.model.ImageSource
import java.math.BigDecimal
import kotlin.text.contains as containsText

class FetchTopUpExperiment(private val model: AddBalanceViewModel) {
    suspend operator fun invoke() {
        val userId = model.sessionPreference.getUserId().toString()
        // Only the first component of the returned pair is used, and any second value is ignored.
        val (result) = model.topupSettings("INTNL-1487_ANDROID_TOP_UP_DENOM", userId)
        // The substring match is case-sensitive, so "Variant" would not qualify, and any other
        // result leaves the options unchanged.
        if (result.containsText("variant", false)) {
            // postValue lets this suspend function publish from a background thread. Icons follow
            // the amount: the coin image for 500 and 1,000, money for 2,000 and 5,000, and the
            // dompet image for the top two.
            model.mutableTopUpOptions.postValue(
                listOf(
                    TopUpSelection(
                        BigDecimal(500),
                        ImageSource(CdnHost.buildWebDrawable(CdnHost.instance, "img_small_coin.png", true, 0)),
                        "₱ 500"
                    ),
                    TopUpSelection(
                        BigDecimal(1000),
                        ImageSource(CdnHost.buildWebDrawable(CdnHost.instance, "img_small_coin.png", true, 0)),
                        "₱ 1,000"
                    ),
                    TopUpSelection(
                        BigDecimal(2000),
                        ImageSource(CdnHost.buildWebDrawable(CdnHost.instance, "img_small_money.png", true, 0)),
                        "₱ 2,000"
                    ),
                    TopUpSelection(
                        BigDecimal(5000),
                        ImageSource(CdnHost.buildWebDrawable(CdnHost.instance, "img_small_money.png", true, 0)),
                        "₱ 5,000"
                    ),
                    TopUpSelection(
                        BigDecimal(10000),
                        ImageSource(CdnHost.buildWebDrawable(CdnHost.instance, "img_small_money_dompet.png", true, 0)),
                        "₱ 10,000"
                    ),
                    TopUpSelection(
                        BigDecimal(12500),
                        ImageSource(CdnHost.buildWebDrawable(CdnHost.instance, "img_small_money_dompet.png", true, 0)),
                        "₱ 12,500"
                    )
                )
            )
        }
    }
}
