/*
 * Builds a suspend block that gets or creates the fragment's nav bar, then sets its verification
 * title and back handler on mainDispatcher.
 */
package app.otp2

import account.login.async.onBackClick
import account.login.async.updateNavState
import android.content.Context
import com.rensavan.smartsari.R
import com.rensavan.smartsari.common.otp.CommonInputOtpFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal fun CommonInputOtpFragment<CommonInputOtpViewModel>.renderNavBar(
    context: Context,
): suspend CoroutineScope.() -> Unit {
    // Nothing runs until the returned block is invoked; each invocation repeats the lookup and
    // update.
    return {
        val navBar = bindingDelegate.getOrCreate(context)
        // getOrCreate runs on the caller's dispatcher, and only the state update switches.
        withContext(mainDispatcher) {
            navBar.updateNavState {
                titleState.text = getString(R.string.otp_verification)
                onBackClick = BackClickHandler(this@renderNavBar)
            }
        }
    }
}
