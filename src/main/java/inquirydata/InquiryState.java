package inquirydata;

import app.ui.section.SectionState;

/** The bill inquiry section's state: whether it is loading, the inquiry result and its error message. */
public final class InquiryState implements SectionState {
    public final boolean loading;
    public final Object inquiry;
    public final String errorMessage;

    public InquiryState(boolean loading, Object inquiry, String errorMessage) {
        this.loading = loading;
        this.inquiry = inquiry;
        this.errorMessage = errorMessage;
    }

    // Copy with defaults: a set bit (1 loading, 2 inquiry, 4 errorMessage) keeps the state's own value.
    public static InquiryState copy$default(InquiryState state, boolean loading, Object inquiry, String errorMessage, int mask) {
        return new InquiryState((mask & 1) != 0 ? state.loading : loading, (mask & 2) != 0 ? state.inquiry : inquiry, (mask & 4) != 0 ? state.errorMessage : errorMessage);
    }
}
