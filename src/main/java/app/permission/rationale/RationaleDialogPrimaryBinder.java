/*
 * Sets up the rationale dialog's primary button: its text comes from the dialog's
 * primaryButtonText, and a tap runs RationaleDialogPrimaryClick.
 */
package app.permission.rationale;

import com.rensavan.smartsari.lib.permission.RationaleDialog;

import app.button.ActionButtonView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class RationaleDialogPrimaryBinder extends Lambda implements Function1 {
    public final RationaleDialog dialog;

    public RationaleDialogPrimaryBinder(RationaleDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object p1) {
        invoke((ActionButtonView.ButtonState)p1);
        return Unit.INSTANCE;
    }

    public final void invoke(ActionButtonView.ButtonState $this$bind) {
        Intrinsics.checkNotNullParameter($this$bind, "$this$bind");
        // A null text at bind time raises Kotlin's UninitializedPropertyAccessException for
        // btnPrimaryText, so the dialog must set the text before the button is bound.
        if(dialog.primaryButtonText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnPrimaryText");
            throw null;
        }
        $this$bind.text = dialog.primaryButtonText;
        $this$bind.onClick = new RationaleDialogPrimaryClick(dialog);
    }
}
