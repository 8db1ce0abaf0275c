package transferdata;

import app.event.EventBridge;

/** What the transfer section reads from its host: the loading flag (getLoading). */
public interface TransferExternalData extends EventBridge {
}
