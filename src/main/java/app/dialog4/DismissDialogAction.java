/*
 * Shared stateless dialog callback that casts its argument to ActionDialog and dismisses the
 * dialog that object holds; any other argument type throws ClassCastException.
 */
package app.dialog4;

import app.dialog.DialogFactory;
import app.dialog2.ActionDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogAction extends Lambda implements Function1 {
    public static final DismissDialogAction INSTANCE = new DismissDialogAction();

    public DismissDialogAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        DialogFactory dialogFactory = (ActionDialog) obj;
        dialogFactory.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
