package app.ui.inputfield;

public final class DecimalNumberSetAction extends gw.j implements fw.l_2 {

    public final gw.v_2 decimalNumberSet;

    public final InputTextBase inputText;

    public DecimalNumberSetAction(gw.v_2 decimalNumberSet, InputTextBase inputText) {
        super(1);
        this.decimalNumberSet = decimalNumberSet;
        this.inputText = inputText;
    }

    @Override
    public Object invoke(Object o) {
        InputTextBase.InputState $this$state = (InputTextBase.InputState) o;
        fs.b_2.H0($this$state, "$this$state");
        boolean decimal = $this$state.keyOptions.decimal;
        gw.v_2 decimalFlagSet = new gw.v_2();
        inputText.consumeState(new DecimalFlagAction(decimalFlagSet));
        // True when the stored decimal option matches the input type's decimal flag. False means
        // the digits listener is out of date.
        decimalNumberSet.element = decimal == decimalFlagSet.element;
        return uv.l_2.a;
    }
}
