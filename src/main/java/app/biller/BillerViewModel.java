package app.biller;

import app.common.SingleLiveEvent;
import app.ui.section.BaseSection;
import app.ui.section.SectionListener;

/**
 * Owns pendingIndex, which ReloadClickListener sends values into through the adapter.
 */
public final class BillerViewModel extends BaseSection {

  public final SingleLiveEvent<Integer> pendingIndex;

  public static final class BillerListener implements SectionListener {
  }

  public BillerViewModel() {
    super(new BillerListener());
    this.pendingIndex = new SingleLiveEvent<>();
  }

}
