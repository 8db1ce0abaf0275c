/*
 * View model for the summary section. Its only state of its own is selection, a SingleLiveEvent of
 * Integer that the change click sets to 98.
 */
package app.ui.summary;

import app.common.SingleLiveEvent;
import app.ui.section.BaseSection;
import app.ui.section.SectionState;

public final class SummaryViewModel extends BaseSection {

    public final SingleLiveEvent<Integer> selection = new SingleLiveEvent<>();

    public SummaryViewModel() {
        // EmptyHandler has no members and is passed to BaseSection as its SectionState.
        super(new EmptyHandler());
    }

    public static final class EmptyHandler implements SectionState {

    }

}
