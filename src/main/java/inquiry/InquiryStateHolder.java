package inquiry;

import inquirydata.InquiryState;
import inquirydata.InquiryExternalData;

import state.StateHolder;

/** The bill inquiry section: its state follows the host's loading flag. */
public class InquiryStateHolder extends StateHolder<InquiryState, InquiryExternalData> {
    public InquiryStateHolder(InquiryState initialState) {
        super(initialState);
    }
}
