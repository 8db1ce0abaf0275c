/*
 * Restarts impression timers for the cards of the given section view. It takes the card count from
 * the view's state and updates the view model's start-time array.
 */
package app.tutorial.list;

import java.util.List;

import app.carousel.HomeTutorialSectionView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VisibleImpressionUpdater extends Lambda<Unit> implements Function1<HomeTutorialSectionView, Unit> {
    public final TutorialSection this$0;

    public VisibleImpressionUpdater(TutorialSection tutorialSection) {
        super(1);
        this.this$0 = tutorialSection;
    }

    @Override
    public Unit invoke(HomeTutorialSectionView homeTutorialSectionView) {
        HomeTutorialSectionView.State state;
        List list;
        HomeTutorialSectionView it = homeTutorialSectionView;
        TutorialViewModel tutorialViewModel = this.this$0.viewModel;
        int i = 0;
        // A null view, state or card list leaves the count at 0, so no timer changes.
        if (it != null && (state = (HomeTutorialSectionView.State) it.getState()) != null && (list = (List) state.cardsItemsProperty.get()) != null) {
            i = list.size();
        }
        // restart the impression timer of every card that is already being tracked
        for (int i2 = 0; i2 < i; i2++) {
            // Any index that has an entry is restarted, including entries reset to 0 after a
            // report. Example: with 3 cards and entries for 0 and 2, both get the current time and
            // index 1 stays absent.
            if (tutorialViewModel.impressionTimes.indexOfKey(i2) >= 0) {
                tutorialViewModel.impressionTimes.put(i2, System.currentTimeMillis());
            }
        }
        return Unit.INSTANCE;
    }
}
