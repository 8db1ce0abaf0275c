/*
 * A one-argument function that ignores the clicked View, runs the stored onClickAddPrinter
 * callback and returns Unit.
 */
package app.printer;

import android.view.View;

public final class AddPrinterActionHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<View, kotlin.Unit> {
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onClickAddPrinter;

    public AddPrinterActionHandler(kotlin.jvm.functions.Function0<kotlin.Unit> onClickAddPrinter) {
        // Lambda's arity of 1 matches the Function1 it implements.
        super(1);

        this.onClickAddPrinter = onClickAddPrinter;
    }

    @Override
    public kotlin.Unit invoke(View view) {
        // The view must be non-null even though it is otherwise unused.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
        onClickAddPrinter.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
