/*
 * Provides a suspend lambda that takes a coroutine scope, gets or creates the checkout navigation
 * bar and binds its back and help actions. The back action sends a click event for the bills form
 * route. The help action sends a click event for the customer support popup route, then asks the
 * view model to navigate with the fragment's nav controller.
 */
package app.bills.checkout

import android.content.Context
import app.checkout.CheckoutAction.BackAction
import app.checkout.CheckoutAction.HelpAction
import app.dialog4.BindActionsLambda
import app.provider.NavControllerHelper
import app.tracking.route.ScreenRoutes
import com.rensavan.smartsari.feature.bills.presentation.checkout.BillsCheckoutFragment
import com.rensavan.smartsari.feature.bills.presentation.checkout.BillsCheckoutViewModel
import kotlinx.coroutines.withContext

class BillsNavbarRenderer(
    private val fragment: BillsCheckoutFragment,
    private val context: Context
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The checkout fragment's form: the continuation is the launch's own. */
    constructor(fragment: BillsCheckoutFragment, context: Context, completion: kotlin.coroutines.Continuation<*>?) : this(fragment, context)

    /**
     * The scope argument is ignored, so running this lambda is the same as calling render
     * directly.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = render()

    suspend fun render() {
        // The bar is fetched on the caller's dispatcher, before the switch below, and is reused by
        // the state update.
        val navBar = fragment.bindingProperty.getOrCreate(context)

        // The state update runs on the fragment's main dispatcher.
        withContext(fragment.mainDispatcher) {
            // With no attached activity the let block is skipped, so nothing is bound and render
            // returns without error.
            fragment.activity?.let {
                navBar.updateState(
                    BindActionsLambda(
                        it,
                        {
                            val viewModel =
                                (fragment.requireViewModel() as BillsCheckoutViewModel)
                            viewModel.sendClickEvent(
                                BackAction.instance,
                                ScreenRoutes.billsForm.name,
                                "click"
                            )
                        },
                        {
                            (fragment.requireViewModel() as BillsCheckoutViewModel).sendClickEvent(
                                HelpAction.instance,
                                ScreenRoutes.customerSupportPopup.name,
                                "click"
                            )
                            (fragment.requireViewModel() as BillsCheckoutViewModel).navigate(
                                NavControllerHelper.findNavController(fragment)
                            )
                        }
                    )
                )
            }
        }
    }
}
