package app.dialog

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The coroutine body that runs the dialog's show animation (launched when the dialog shows). */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
class ShowDialogCoroutine(private val dialog: MoleculeDialog, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val body: suspend CoroutineScope.() -> Unit = { dialog.showDialog() }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (body as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, continuation)
}

/** The coroutine body that runs the dialog's dismiss animation (launched when it is dismissed). */
@Suppress("UNUSED_PARAMETER")
class DismissDialogCoroutine(private val dialog: MoleculeDialog, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        dialog.dismissDialog()
        return Unit
    }
}
