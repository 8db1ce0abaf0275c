/*
 * Stateless dialog action that only dismisses the dialog it is given. The shared INSTANCE serves
 * as the negative button of the high-risk callout.
 */
package withdrawbalance;

import app.dialog.DialogFactory;
import app.dialog2.ActionDialog;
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
  public Object invoke(Object obj) {
    invoke((ActionDialog) obj);
    return Unit.INSTANCE;
  }

  public final void invoke(DialogFactory it) {
    Intrinsics.checkNotNullParameter(it, "it");
    it.dialog.dismiss();
  }
}
