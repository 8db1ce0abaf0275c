/*
 * Shows the soft keyboard for whichever view holds focus after a short wait. The class wraps this
 * so it can be launched as a coroutine block.
 */
package register

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.rensavan.smartsari.feature.account.presentation.register.RegisterFragment
import kotlinx.coroutines.delay

suspend fun RegisterFragment.showKeyboard() {
    delay(500)
    // Nothing runs if the fragment has no activity when the delay ends.
    activity?.apply {
        val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val view = currentFocus
        // If no view has focus after the delay, no keyboard is requested.
        if (view != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_FORCED)
        }
    }
}

/** showKeyboard as a coroutine block the Java dialog listeners launch. */
class ShowKeyboardCoroutine(
    private val fragment: RegisterFragment,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fragment.showKeyboard()
}
