package app.dialog4

import androidx.fragment.app.Fragment
import app.dialog2.ActionDialog
import app.provider.NavControllerHelper

/** Account-frozen dialog action: navigates through the view model's router, then dismisses the dialog. */
class FacebookClickHandler(
    private val viewModel: CommonCheckoutViewModel,
    private val fragment: Fragment
) : (ActionDialog) -> Unit {
    override fun invoke(dialog: ActionDialog) {
        viewModel.navigate(NavControllerHelper.navControllerOf(fragment))
        dialog.dialog.dismiss()
    }
}
