package app.ui.inputfield;

public final class AcceptedCharsAction extends gw.j implements fw.l_2 {

    public final gw.v_2 acceptedCharsSet;

    public AcceptedCharsAction(gw.v_2 acceptedCharsSet) {
        super(1);
        this.acceptedCharsSet = acceptedCharsSet;
    }

    @Override
    public Object invoke(Object o) {
        InputTextBase.InputState $this$state = (InputTextBase.InputState) o;
        fs.b_2.H0($this$state, "$this$state");
        String acceptedChars = $this$state.keyOptions.acceptedChars;
        // Null and empty accepted chars both yield true, so a missing list and an empty one are
        // treated alike.
        boolean isEmpty = acceptedChars == null || acceptedChars.length() == 0;
        acceptedCharsSet.element = !isEmpty ? fs.b_2.f(acceptedChars, null) : true;
        return uv.l_2.a;
    }
}
