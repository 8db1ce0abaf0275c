/*
 * Renders the checkout navbar: it gets or creates the bar from adapter2, then binds back and help
 * actions to it on mainDispatcher. The class wraps renderNavbar as a suspend lambda over a
 * CoroutineScope and takes no part of its completion argument.
 */
package dralabex.checkout

import checkout2.CheckoutAction
import android.content.Context
import com.rensavan.smartsari.feature.game_credit.presentation.checkout.PelbeTecCheckoutFragment
import app.tracking.route.ScreenRoutes
import app.dialog4.BindActionsLambda
import app.provider.NavControllerHelper
import kotlinx.coroutines.withContext

internal suspend fun PelbeTecCheckoutFragment.renderNavbar(context: Context) {
    val navBar = adapter2.getOrCreate(context)

    withContext(mainDispatcher) {
        navBar.let { navBar ->
            activity?.let {
                val actions = BindActionsLambda(
                    it,
                    {
                        viewModel.trackClick(
                            CheckoutAction.BackAction.INSTANCE,
                            ScreenRoutes.pelbeTecCredits.name,
                            "click"
                        )
                    },
                    {
                        // The help action tracks the click against the support popup route and
                        // then navigates with this fragment's nav controller, while the back
                        // action only tracks.
                        viewModel.trackClick(
                            CheckoutAction.HelpAction.INSTANCE,
                            ScreenRoutes.customerSupportPopup.name,
                            "click"
                        )
                        viewModel.navigate(NavControllerHelper.navController(this@renderNavbar))
                    }
                )
                navBar.updateState(actions)
            }
        }
    }
}

/** The navbar render, as the checkout fragment launches it. */
class RenderNavbarContinuation(
    private val fragment: PelbeTecCheckoutFragment,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument goes unused, and the render runs with the fragment and context captured
     * at construction.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fragment.renderNavbar(context)
}
