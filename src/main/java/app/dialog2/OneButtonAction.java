/*
 * Stores the builder and dialog at creation and reads the builder's action anew on every click, so
 * a later change to that field is honoured; the callback gets the ActionDialog as its argument.
 */
package app.dialog2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

// Click handler of the single button; dismisses the dialog when no action is set.
public final class OneButtonAction extends Lambda implements Function1 {
    public final ActionDialog.DialogBuilder $builder;
    public final ActionDialog this$0;

    public OneButtonAction(ActionDialog.DialogBuilder dialogBuilder, ActionDialog actionDialog) {
        super(1);
        this.$builder = dialogBuilder;
        this.this$0 = actionDialog;
    }

    @Override // functions.Function1
    public Object invoke(Object o) {
        // The clicked view must be non-null; it is not used otherwise.
        Intrinsics.checkNotNullParameter((View) o, "<anonymous parameter 0>");
        // The cast holds because ActionDialog builds this handler only for a OneButtonBuilder.
        Function1 action = ((ActionDialog.OneButtonBuilder) this.$builder).action;
        if (action != null) {
            action.invoke(this.this$0);
        } else {
            this.this$0.dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
