/*
 * Stores the builder and dialog at creation and reads primaryAction again on every click, so the
 * builder field can still be changed after the dialog is built; the callback receives the
 * ActionDialog.
 */
package app.dialog2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

// Click handler of the primary button; dismisses the dialog when no action is set.
public final class TwoButtonPrimaryAction extends Lambda implements Function1 {
    public final ActionDialog.DialogBuilder $builder;
    public final ActionDialog this$0;

    public TwoButtonPrimaryAction(ActionDialog.DialogBuilder dialogBuilder, ActionDialog actionDialog) {
        super(1);
        this.$builder = dialogBuilder;
        this.this$0 = actionDialog;
    }

    @Override // functions.Function1
    public Object invoke(Object o) {
        // The clicked view must be non-null; it is not used otherwise.
        Intrinsics.checkNotNullParameter((View) o, "<anonymous parameter 0>");
        // The cast holds because ActionDialog creates this handler only in its TwoButtonBuilder
        // branch.
        Function1 primaryAction = ((ActionDialog.TwoButtonBuilder) this.$builder).primaryAction;
        if (primaryAction != null) {
            primaryAction.invoke(this.this$0);
        } else {
            this.this$0.dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
