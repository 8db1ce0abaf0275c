/*
 * Shared callback that dismisses the dialog held by the ActionDialog it receives. It returns Unit.
 */
package account2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.dialog.DialogFactory;
import app.dialog2.ActionDialog;

public final class DismissDialogAction extends Lambda implements Function1 {
    public static final DismissDialogAction INSTANCE = new DismissDialogAction();

    @Override
    public Object invoke(Object obj) {
        // The argument must be an ActionDialog, or the cast throws; the dismiss call goes through
        // the dialog field it has as a DialogFactory.
        DialogFactory dialogHolder = (ActionDialog) obj;
        Intrinsics.checkNotNullParameter(dialogHolder, "it");
        dialogHolder.dialog.dismiss();
        return Unit.INSTANCE;
    }

    public DismissDialogAction() {
        super(1);
    }
}
