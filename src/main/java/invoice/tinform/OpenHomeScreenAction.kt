/*
 * Routes the user after the TIN step: to a pending deeplink from the fragment's arguments if one
 * is non-blank, otherwise home with freshly generated ids.
 */
package invoice.tinform

import androidx.fragment.app.Fragment
import app.provider.NavControllerHelper
import com.rensavan.smartsari.feature.invoice.presentation.tin_form.TinFormViewModel

internal fun Fragment.openHomeScreen(model: TinFormViewModel) {
    val deeplink = arguments?.getString("pending_deeplink_url").orEmpty()

    if (deeplink.isBlank().not()) {
        return model.deeplinkNavigator.navigate(requireActivity(), deeplink)
    }

    model.homeNavigator.trackHomeRedirect(
        NavControllerHelper.findNavController(this),
        model.idGenerator.nextId(),
        model.idGenerator.sessionId()
    )
}
