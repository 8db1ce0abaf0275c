/*
 * Sets up the rationale dialog's secondary button with the dialog's secondaryButtonText, an
 * outline style and a RationaleDialogSecondaryClick handler.
 */
package app.permission.rationale;

import com.rensavan.smartsari.lib.permission.RationaleDialog;

import app.button.ActionButtonView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.components2.BaseButton;
import kotlin.jvm.internal.Intrinsics;

public final class RationaleDialogSecondaryBinder extends Lambda implements Function1 {
    public final RationaleDialog dialog;

    public RationaleDialogSecondaryBinder(RationaleDialog dialog) {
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
        // A null text raises UninitializedPropertyAccessException for btnSecondaryText, so the
        // dialog's secondary text must be set before this bind runs.
        if(dialog.secondaryButtonText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnSecondaryText");
            throw null;
        }
        $this$bind.text = dialog.secondaryButtonText;
        // The outline style sets this button apart from the primary one, whose binder sets no
        // style.
        $this$bind.setStyle(BaseButton.ButtonVariant.OUTLINE);
        $this$bind.onClick = new RationaleDialogSecondaryClick(dialog);
    }
}
