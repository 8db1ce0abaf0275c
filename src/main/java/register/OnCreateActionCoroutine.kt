/*
 * Reacts to integer action codes from the register screen by entering the home flow, returning to
 * the account root, or showing a two-button dialog for a rejected referral code. Codes other than
 * 0, 1 and 6, and null, do nothing. The wrapper class lets the same handling run as a coroutine
 * block from the action observer.
 */
package register

import androidx.navigation.fragment.findNavController
import com.rensavan.smartsari.feature.account.presentation.register.RegisterFragment
import com.rensavan.smartsari.feature.account.presentation.register.RegisterViewModel
import app.dialog2.ActionDialog
import register.ReferralInvalidDialogBinder as InvalidReferralDialogContent

suspend fun RegisterFragment.onCreateAction(action: Int?) {
    when (action) {
        0 -> {
            val viewModel = getViewModel() as RegisterViewModel
            // Auto-login is turned on before home is opened, so the flag is already stored when
            // the home flow starts.
            viewModel.accountPreferences.isAutoLogin = true
            // Any pending deep link in the fragment arguments is forwarded, and it is null when
            // there are no arguments or no such key.
            viewModel.homeNavigator.openHome(
                findNavController(),
                arguments?.getString("pending_deeplink_url"),
                viewModel.origin.getScreen(),
                viewModel.origin.getReferrer()
            )
        }
        1 -> {
            val viewModel = getViewModel() as RegisterViewModel
            viewModel.accountNavigator.navigateToRoot(findNavController())
        }
        // 6 is posted when the referral code is rejected
        6 -> {
            val context = this.context
            // The dialog needs a context, so nothing is shown while the fragment is not attached.
            if (context != null) {
                val content = InvalidReferralDialogContent(context, this)
                val builder = ActionDialog.TwoButtonBuilder()
                // The referral dialog content fills the builder before the type is set and the
                // dialog is built from it.
                content.invoke(builder)
                builder.setType(2)
                ActionDialog(context, builder).dialog.show()
            }
        }
    }
}

/** onCreateAction as the coroutine block the register screen's action observer launches. */
class OnCreateActionCoroutine(
    private val action: Int?,
    private val fragment: RegisterFragment,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope is not used; the call only delegates to onCreateAction with the stored action.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fragment.onCreateAction(action)
}
