/*
 * A click function that discards its View argument and runs onClickAddPrinter. AddPrinterBinder
 * installs it as the button's onClick.
 */
package app.printer;

import android.view.View;

public final class AddPrinterClickHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<View, kotlin.Unit> {
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onClickAddPrinter;

    public AddPrinterClickHandler(kotlin.jvm.functions.Function0<kotlin.Unit> onClickAddPrinter) {
        super(1);

        this.onClickAddPrinter = onClickAddPrinter;
    }

    @Override
    public kotlin.Unit invoke(View view) {
        // A null view throws here, before the callback can run.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
        onClickAddPrinter.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
