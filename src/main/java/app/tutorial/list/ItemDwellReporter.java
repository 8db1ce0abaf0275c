/*
 * When a card is detached, asks the view model to report how long the card at this index was
 * shown, labelled with the entry's title.
 */
package app.tutorial.list;

import app.carousel.TutorialCard;
import app.payment.TutorialEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemDwellReporter extends Lambda<Unit> implements Function1<TutorialCard, Unit> {
    public final int $index;
    public final TutorialEntry $item;
    public final TutorialSection this$0;

    public ItemDwellReporter(TutorialSection tutorialSection, int i, TutorialEntry menuItem2) {
        super(1);
        this.this$0 = tutorialSection;
        this.$index = i;
        this.$item = menuItem2;
    }

    @Override
    public Unit invoke(TutorialCard tutorialCard) {
        TutorialCard it = tutorialCard;
        // If no start time was recorded, or it was already reported and reset to 0,
        // reportDwellTime returns without sending anything.
        this.this$0.viewModel.reportDwellTime(this.$index, this.$item.getTitle());
        return Unit.INSTANCE;
    }
}
