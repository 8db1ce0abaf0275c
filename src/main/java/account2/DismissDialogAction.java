package account2;

import app.dialog.DialogFactory;
import app.dialog2.ActionDialog;

/**
 * Dismisses the dialog passed in. The argument must be an ActionDialog, or the cast fails.
 */
public final class DismissDialogAction extends gw.j implements fw.l_2 {
    public static final DismissDialogAction INSTANCE = new DismissDialogAction();

    @Override
    public Object invoke(Object obj) {
        DialogFactory dialogHolder = (ActionDialog) obj;
        fs.b_2.H0(dialogHolder, "it");
        dialogHolder.dialog.dismiss();
        return uv.l_2.a;
    }

    public DismissDialogAction() {
        super(1);
    }
}
