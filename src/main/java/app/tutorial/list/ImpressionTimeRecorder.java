/*
 * Records the start of a tutorial card's impression when the card is attached, storing the current
 * time under the card's index in the view model. A later attach overwrites the earlier start.
 * ItemDwellReporter reads that value on detach and reportDwellTime resets it to 0.
 */
package app.tutorial.list;

import app.carousel.TutorialCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ImpressionTimeRecorder extends Lambda<Unit> implements Function1<TutorialCard, Unit> {
    public final int $index;
    public final TutorialSection this$0;

    public ImpressionTimeRecorder(TutorialSection tutorialSection, int i) {
        super(1);
        this.this$0 = tutorialSection;
        this.$index = i;
    }

    @Override
    public Unit invoke(TutorialCard tutorialCard) {
        TutorialCard it = tutorialCard;
        TutorialViewModel tutorialViewModel = this.this$0.viewModel;
        tutorialViewModel.impressionTimes.put(this.$index, System.currentTimeMillis());
        return Unit.INSTANCE;
    }
}
