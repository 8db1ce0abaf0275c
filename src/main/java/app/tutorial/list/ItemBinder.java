/*
 * Fills a tutorial card's state from one tutorial entry: its title, its icon and, only when
 * clickable, a click action. That action tracks the click and then opens the entry's link.
 */
package app.tutorial.list;

import android.content.Context;

import app.carousel.TutorialCard;
import app.payment.TutorialEntry;

import image.model.ImageSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemBinder extends Lambda<Unit> implements Function1<TutorialCard.State, Unit> {
    public final Context $context;
    public final int $index;
    /**
     * TutorialSectionBuilder passes its verified-state flag here, so cards respond to clicks only
     * in the verified state.
     */
    public final boolean $isClickable;
    public final TutorialEntry $item;
    public final TutorialSection this$0;

    public ItemBinder(TutorialEntry menuItem2, boolean z, TutorialSection tutorialSection, int i, Context context) {
        super(1);
        this.$item = menuItem2;
        this.$isClickable = z;
        this.this$0 = tutorialSection;
        this.$index = i;
        this.$context = context;
    }

    @Override
    public Unit invoke(TutorialCard.State state) {
        TutorialCard.State newItem = state;
        Intrinsics.checkNotNullParameter(newItem, "$this$newItem");
        String title = this.$item.getTitle();
        newItem.titleBinding.set(title);
        String iconUrl = this.$item.getIconUrl();
        // A missing icon URL becomes an empty-string image source, so the icon binding always
        // receives a non-null source.
        newItem.iconBinding.set(new ImageSource(iconUrl != null ? iconUrl : ""));
        // When the card isn't clickable, onClick is left as it was rather than cleared.
        if (this.$isClickable) {
            newItem.onClick = new ItemClickAction(this.this$0, this.$index, this.$item, this.$context);
        }
        return Unit.INSTANCE;
    }
}
