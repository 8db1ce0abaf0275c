package app.biller;

import app.common.SingleLiveEvent;
import app.ui.section.BaseSection;
import app.ui.section.SectionState;

/**
 * Owns pendingIndex, which ReloadClickListener sends values into through the adapter.
 */
public final class BillerViewModel extends BaseSection {

  public final SingleLiveEvent<Integer> pendingIndex;

  public static final class BillerListener implements SectionState {
  }

  public BillerViewModel() {
    super(new BillerListener());
    this.pendingIndex = new SingleLiveEvent<>();
  }

  /** The header's events under the name the form screen observes them by. */
  public final SingleLiveEvent<Integer> getResultEvent() {
    return pendingIndex;
  }

}
