/*
 * Binds the checkout screen's navigation bar actions. The bar is fetched or created from the
 * fragment's adapter holder. Then, on the main dispatcher and only while the fragment still has an
 * activity, it gets two actions: one reports a back click, and the other reports a help click and
 * then navigates.
 */
package app.eload.checkout

import android.content.Context
import app.dialog4.BindActionsLambda
import app.eload.analytics.ClickAction
import app.provider.NavControllerHelper
import app.tracking.route.ScreenRoutes
import com.rensavan.smartsari.feature.eload.presentation.checkout.ELoadCheckoutFragment
import com.rensavan.smartsari.feature.eload.presentation.checkout.ELoadCheckoutViewModel
import kotlinx.coroutines.withContext

class RenderNavbarCoroutine(
    private val fragment: ELoadCheckoutFragment,
    private val context: Context
) {

    suspend fun invoke() {
        val navBar = fragment.adapterHolder.getOrCreate(context)
        // Actions are bound on the main dispatcher, and only while the fragment has an activity.
        withContext(fragment.mainDispatcher) {
            val activity = fragment.activity ?: return@withContext

            // Each action holds only the fragment and looks up the view model when it is invoked,
            // not when it is bound.
            val trackClick: (() -> Unit)? = NavbarTrackClickAction(fragment)
            val navigateClick: (() -> Unit)? = NavbarNavigateClickAction(fragment)

            navBar.updateState(BindActionsLambda(activity, trackClick, navigateClick))
        }
    }

    class NavbarTrackClickAction(
        private val fragment: ELoadCheckoutFragment
    ) : () -> Unit {

        /**
         * Reports the back action against the denomination selection route and does nothing else,
         * so no navigation happens here.
         */
        override fun invoke() {
            (fragment.requireViewModel() as ELoadCheckoutViewModel).sendMitraphClick(
                ClickAction.BackAction.INSTANCE,
                ScreenRoutes.eLoadDenomSelection.name,
                "click"
            )
        }
    }

    class NavbarNavigateClickAction(
        private val fragment: ELoadCheckoutFragment
    ) : () -> Unit {

        /**
         * The help click is reported first, then navigation runs with the nav controller found for
         * the fragment at click time.
         */
        override fun invoke() {
            (fragment.requireViewModel() as ELoadCheckoutViewModel).sendMitraphClick(
                ClickAction.HelpAction.INSTANCE,
                ScreenRoutes.customerSupportPopup.name,
                "click"
            )
            (fragment.requireViewModel() as ELoadCheckoutViewModel).navigate(
                NavControllerHelper.findNavController(fragment)
            )
        }
    }
}
