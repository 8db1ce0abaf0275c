package inquirydata;

import app.event.EventBridge;

/** What the bill inquiry section reads from its host: the loading flag (getLoading). */
public interface InquiryExternalData extends EventBridge {
}
