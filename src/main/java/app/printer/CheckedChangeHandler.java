package app.printer;

import android.widget.CompoundButton;

/**
 * Adapts a two-argument switch callback to a one-argument one, passing only the new checked state.
 */
public final class CheckedChangeHandler extends gw.j implements fw.p_2<CompoundButton, Boolean, uv.l_2> {
    public final fw.l_2<Boolean, uv.l_2> onCheckedChanged;

    @SuppressWarnings("unchecked")
    public CheckedChangeHandler(fw.l_2<? super Boolean, uv.l_2> onCheckedChanged) {
        super(2);
        this.onCheckedChanged = (fw.l_2<Boolean, uv.l_2>) onCheckedChanged;
    }

    @Override
    public uv.l_2 invoke(CompoundButton compoundButton, Boolean isChecked) {
        CompoundButton view = compoundButton;
        // Unboxing here throws NullPointerException if isChecked is null.
        boolean isChecked2 = isChecked;
        fs.b_2.H0(view, "$noName_0");
        onCheckedChanged.invoke(isChecked2);
        return uv.l_2.a;
    }
}
