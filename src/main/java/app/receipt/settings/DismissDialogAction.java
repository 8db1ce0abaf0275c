/*
 * Stateless button callback that closes the ActionDialog it receives and does nothing else; the
 * single INSTANCE serves as the primary button of the receipt settings confirmation dialog.
 */
package app.receipt.settings;

import app.dialog2.ActionDialog;

import app.dialog.DialogFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogAction extends Lambda implements Function1 {
    public static final DismissDialogAction INSTANCE = new DismissDialogAction();

    public DismissDialogAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        DialogFactory actionDialog = (ActionDialog) o;
        // A null argument fails here, before dismiss is reached.
        Intrinsics.checkNotNullParameter(actionDialog, "it");
        actionDialog.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
