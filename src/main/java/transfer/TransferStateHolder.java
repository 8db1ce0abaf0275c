package transfer;

import transferdata.TransferState;
import transferdata.TransferExternalData;

import state.StateHolder;

/** The transfer section: its state follows the host's loading flag. */
public class TransferStateHolder extends StateHolder<TransferState, TransferExternalData> {
    public TransferStateHolder(TransferState initialState) {
        super(initialState);
    }
}
