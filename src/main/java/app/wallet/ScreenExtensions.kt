package app.wallet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapter2.BindingAdapter
import app.navbar.NavBarHost
import ui.binding.AdapterBuilder

// Shared by the wallet screens: the nav bar wrapping of a screen's content and a list built in one go.
fun NavBarHost<*>.inflateNavBar(content: View, inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): View =
    NavBarHost.NavBarHostHelper.inflateNavBar(this, content, inflater, container, attachToRoot)

fun BindingAdapter.submitBuilder(builder: AdapterBuilder) = applyBuilder(builder) { notifyDataSetChanged() }

/** Opens the top-up limit onboarding (the general verification dialog, type 1) with the limit; its result comes back under requestKey. */
fun app.navigation.actions.ScreenNavigator.confirmPrice(topupLimit: java.math.BigDecimal, navController: androidx.navigation.NavController, requestKey: String) =
    navController.navigate(com.rensavan.smartsari.R.id.action_generalVerificationDialogFragment, androidx.core.os.bundleOf("key_type" to 1, "key_topup_limit" to topupLimit, "requestKey" to requestKey))
