package register

import app.dialog2.ActionDialog

/** The one button of an information dialog: it only closes the dialog. */
object UnitAction : (ActionDialog) -> Unit {
    override fun invoke(dialog: ActionDialog) = dialog.dialog.dismiss()
}
