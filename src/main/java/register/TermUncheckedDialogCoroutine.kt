/*
 * Shows a one-button dialog saying the terms were not accepted, and its button runs UnitAction.
 */
package register

import android.content.Context
import com.rensavan.smartsari.R
import app.dialog2.ActionDialog

suspend fun showTermUncheckedDialog(context: Context) {
    val builder = ActionDialog.OneButtonBuilder().apply {
        setTitle(context.getString(R.string.account_term_unchecked_dialog_title))
        setMessage(context.getString(R.string.account_term_unchecked_dialog_desc))
        text = (
            context.getString(R.string.shared_res_okay)
        )
        action = UnitAction
    }
    // The type is set on the builder before the dialog is built from it.
    builder.setType(3)
    ActionDialog(context, builder).dialog.show()
}
