package app.printer;

import android.view.View;

/**
 * Click listener that ignores the clicked view and runs onClickAddPrinter once per click.
 */
public final class AddPrinterClickHandler extends gw.j implements fw.l_2<View, uv.l_2> {
    public final fw.a_2<uv.l_2> onClickAddPrinter;

    public AddPrinterClickHandler(fw.a_2<uv.l_2> onClickAddPrinter) {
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
