package app.ui.input;

/**
 * On focus change, redraws the prefix and suffix so divider thickness and padding follow focus,
 * then notifies the caller.
 */
public final class FocusChangedUpdate extends gw.j implements fw.l_2<TextFieldWithUnit.TextFieldWithUnitState, uv.l_2> {

    public final TextFieldWithUnit textFieldWithUnit;
    public final boolean hasFocus;

    public FocusChangedUpdate(TextFieldWithUnit textFieldWithUnit, boolean hasFocus) {
        super(1);
        this.textFieldWithUnit = textFieldWithUnit;
        this.hasFocus = hasFocus;
    }

    @Override
    public uv.l_2 invoke(TextFieldWithUnit.TextFieldWithUnitState textFieldWithUnitState) {
        fs.b_2.H0(textFieldWithUnitState, "$this$state");
        // The boxes are updated before the callback, so the callback sees the new layout.
        this.textFieldWithUnit.updatePrefix(textFieldWithUnitState);
        this.textFieldWithUnit.updateSuffix(textFieldWithUnitState);

        fw.p_2 onFocusChanged = textFieldWithUnitState.onFocusChanged;
        // A null callback is skipped.
        if (onFocusChanged != null) {
            onFocusChanged.invoke(this.textFieldWithUnit, this.hasFocus);
        }

        return uv.l_2.a;
    }
}
