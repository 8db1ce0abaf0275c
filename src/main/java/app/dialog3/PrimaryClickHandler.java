/*
 * Click handler for the dialog's primary button. It looks up primaryButtonAction on the builder at
 * click time and runs it with the dialog, or dismisses the dialog when no action is set.
 */
package app.dialog3;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrimaryClickHandler extends Lambda implements Function1 {
    public final ActionDialog.BaseBuilder $config;
    public final ActionDialog this$0;

    public PrimaryClickHandler(ActionDialog.BaseBuilder dialogConfig, ActionDialog actionDialog) {
        super(1);
        this.$config = dialogConfig;
        this.this$0 = actionDialog;
    }

    @Override
    public Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((View) o, "$noName_0");
        Function1 primaryButtonAction = ((ActionDialog.Builder) this.$config).primaryButtonAction;
        Unit unit = null;
        // unit stays null only when there is no action, which is the one case that dismisses; a
        // present action never dismisses automatically.
        if (primaryButtonAction != null) {
            primaryButtonAction.invoke(this.this$0);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            this.this$0.dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
