/*
 * When invoked with the section view, asks the view model to report the dwell time of every card
 * that has an entry in its start-time array.
 */
package app.tutorial.list;

import app.carousel.HomeTutorialSectionView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ViewportRefreshAction extends Lambda<Unit> implements Function1<HomeTutorialSectionView, Unit> {
    public final TutorialSection this$0;

    public ViewportRefreshAction(TutorialSection tutorialSection) {
        super(1);
        this.this$0 = tutorialSection;
    }

    @Override
    public Unit invoke(HomeTutorialSectionView homeTutorialSectionView) {
        HomeTutorialSectionView homeTutorialSectionView2 = homeTutorialSectionView;
        // Entries already reported hold 0 and are skipped, so a second call right after this one
        // reports nothing new.
        this.this$0.viewModel.reportAllDwellTimes();
        return Unit.INSTANCE;
    }
}
