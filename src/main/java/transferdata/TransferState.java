package transferdata;

import app.ui.section.SectionState;

/** The transfer section's state: whether it is loading, whether the transfer can go on, the transfer detail and its error message. */
public final class TransferState implements SectionState {
    public final boolean loading;
    public final boolean enabled;
    public final Object transfer;
    public final String errorMessage;

    public TransferState(boolean loading, boolean enabled, Object transfer, String errorMessage) {
        this.loading = loading;
        this.enabled = enabled;
        this.transfer = transfer;
        this.errorMessage = errorMessage;
    }

    // Copy with defaults: a set bit (1 loading, 2 enabled, 4 transfer, 8 errorMessage) keeps the state's own value.
    public static TransferState copy$default(TransferState state, boolean loading, boolean enabled, Object transfer, String errorMessage, int mask) {
        return new TransferState((mask & 1) != 0 ? state.loading : loading, (mask & 2) != 0 ? state.enabled : enabled, (mask & 4) != 0 ? state.transfer : transfer, (mask & 8) != 0 ? state.errorMessage : errorMessage);
    }
}
