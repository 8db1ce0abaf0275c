package app.ui.input;

/**
 * Forwards each text change to the state's onTextChanged callback. No counter or unit-box update
 * happens here.
 */
public final class TextValueUpdate extends gw.j implements fw.l_2<TextFieldWithUnit.TextFieldWithUnitState, uv.l_2> {

    public final TextFieldWithUnit textFieldWithUnit;
    public final String value;

    public TextValueUpdate(TextFieldWithUnit textFieldWithUnit, String value) {
        super(1);
        this.textFieldWithUnit = textFieldWithUnit;
        this.value = value;
    }

    @Override
    public uv.l_2 invoke(TextFieldWithUnit.TextFieldWithUnitState textFieldWithUnitState) {
        fs.b_2.H0(textFieldWithUnitState, "$this$state");
        fw.p_2 onTextChanged = textFieldWithUnitState.onTextChanged;
        // A null callback means the change is dropped with no effect.
        if (onTextChanged != null) {
            onTextChanged.invoke(this.textFieldWithUnit, this.value);
        }

        return uv.l_2.a;
    }
}
