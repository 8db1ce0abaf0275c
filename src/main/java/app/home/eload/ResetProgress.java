/*
 * Resets the controller's progress: on each call it ignores the TextFieldWithIconButton it
 * receives and sets progress to 0 on the viewModel of the ProductListController held in this$0.
 */
package app.home.eload;

import app.ui.components.TextFieldWithIconButton;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResetProgress extends Lambda implements Function1 {

    public final ProductListController this$0;

    public ResetProgress(ProductListController productListController) {
        super(1);
        this.this$0 = productListController;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is only cast, never used; a value of another type still throws
        // ClassCastException here.
        TextFieldWithIconButton textFieldWithIconButton = (TextFieldWithIconButton) obj;
        this.this$0.viewModel.setProgress(0);
        return Unit.INSTANCE;
    }
}
