package app.ui.input;

/**
 * Copies the current error flag into errorState.element, so the caller can read it outside the
 * state callback.
 */
public final class ErrorStateCapture extends gw.j implements fw.l_2 {
    public final gw.v_2 errorState;

    @Override
    public Object invoke(Object state) {
        InputTextBox.InputTextBoxState $this$state = (InputTextBox.InputTextBoxState) state;
        this.errorState.element = $this$state.error;
        return uv.l_2.a;
    }

    public ErrorStateCapture(gw.v_2 errorState) {
        super(1);
        this.errorState = errorState;
    }
}
