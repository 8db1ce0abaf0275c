package app.printer;

import android.view.View;

/**
 * Behaves like AddPrinterClickHandler: ignores the view and runs onClickAddPrinter per click.
 */
public final class AddPrinterActionHandler extends gw.j implements fw.l_2<View, uv.l_2> {
    public final fw.a_2<uv.l_2> onClickAddPrinter;

    public AddPrinterActionHandler(fw.a_2<uv.l_2> onClickAddPrinter) {
        super(1);

        this.onClickAddPrinter = onClickAddPrinter;
    }

    @Override
    public uv.l_2 invoke(View view) {
        fs.b_2.H0(view, "it");
        onClickAddPrinter.invoke();
        return uv.l_2.a;
    }
}
