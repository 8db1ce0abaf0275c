/*
 * Picks the home list layout from KYC status. A verified status or an enabled toggle gives a
 * transparent background; otherwise the default color is used. The adapter at index 4 moves to the
 * end whenever the layout flips.
 */
package app.home.fragment

import android.graphics.Color
import app.payment.PaymentStatus
import app.theme.AppColors
import com.rensavan.smartsari.feature.home.presentation.home.HomeFragment
import com.rensavan.smartsari.feature.home.presentation.home.HomeViewModel

internal fun HomeFragment.updateSectionOrder(kycStatus: PaymentStatus?) {
    // A null kycStatus falls through to the toggle check.
    val shouldChangeLayout =
            kycStatus?.status == "verified" ||
                    (requireViewModel() as HomeViewModel).kycConfigToggle.isEnabled

    val backgroundColorId = if (shouldChangeLayout) {
        Color.TRANSPARENT
    } else {
        AppColors.defaultBackground
    }
    backgroundView?.setBackgroundColor(backgroundColorId)

    // Moves the fifth section to the end of the list when switching layouts
    when {
        !shouldChangeLayout && !isAlternateLayoutActive -> {
            // Both branches make the same move: adapters a,b,c,d,e,f become a,b,c,d,f,e. With
            // fewer than five adapters nothing moves and the flag keeps its value, so a later call
            // tries again.
            adapter?.adapters?.getOrNull(4)?.let { sectionDivider ->
                adapter?.removeAdapter(sectionDivider)
                adapter?.addAdapter(sectionDivider)
                isAlternateLayoutActive = true
            }
        }

        shouldChangeLayout && isAlternateLayoutActive -> {
            adapter?.adapters?.getOrNull(4)?.let { sectionDivider ->
                adapter?.removeAdapter(sectionDivider)
                adapter?.addAdapter(sectionDivider)
                isAlternateLayoutActive = false
            }
        }

        else -> Unit
    }
}
