/*
 * A shared singleton action that closes the dialog it is handed.
 */
package register;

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
        // The argument must be an ActionDialog, or the cast throws; dismissing goes through its
        // dialog field.
        DialogFactory it = (ActionDialog) o;
        Intrinsics.checkNotNullParameter(it, "it");
        it.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
