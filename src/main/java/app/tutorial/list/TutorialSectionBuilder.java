/*
 * Fills the home tutorial section's state: the title, one card item per tutorial in the current
 * state, a lock icon and an overlay text. Each card item binds through ItemBinder, resets on
 * recycle, starts its impression timer on attach and reports its dwell time on detach. The
 * verified-state flag decides both whether the cards can be clicked and whether the overlay shows.
 */
package app.tutorial.list;

import android.content.Context;

import java.util.ArrayList;

import com.rensavan.smartsari.R;

import app.carousel.HomeTutorialSectionView;
import app.carousel.TutorialCard;
import app.core.IconResources;
import app.recycler.MoleculeItem;
import app.payment.TutorialEntry;
import image.model.ImageSource;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tutorials.state.TutorialsState;

import app.resources.DrawableUtils;

public final class TutorialSectionBuilder extends Lambda<Unit> implements Function1<HomeTutorialSectionView.State, Unit> {
    public final Context $context;
    public final boolean $shouldShowVerifiedState;
    public final TutorialsState $state;
    public final TutorialSection this$0;

    public TutorialSectionBuilder(Context context, TutorialSection tutorialSection, TutorialsState tutorialsState, boolean z) {
        super(1);
        this.$context = context;
        this.this$0 = tutorialSection;
        this.$state = tutorialsState;
        this.$shouldShowVerifiedState = z;
    }

    @Override
    public Unit invoke(HomeTutorialSectionView.State state) {
        HomeTutorialSectionView.State newItem = state;
        Intrinsics.checkNotNullParameter(newItem, "$this$newItem");
        newItem.titleTextProperty.set(this.$context.getString(R.string.home_tutorial_title));
        TutorialSection tutorialSection = this.this$0;
        Context context = this.$context;
        TutorialsState tutorialsState = this.$state;
        boolean shouldShowVerifiedState = this.$shouldShowVerifiedState;
        Iterable tutorials = tutorialsState.tutorials;
        // The list is sized from the tutorials when they form a collection, and otherwise starts
        // with room for 10.
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tutorials, 10));
        int index = 0;
        // one card item per tutorial, wired to its binder and impression callbacks
        for (Object obj : tutorials) {
            int nextIndex = index + 1;
            // The index turns negative only after Integer.MAX_VALUE items; the Kotlin helper then
            // throws rather than passing on a negative position.
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            TutorialEntry item = (TutorialEntry) obj;
            ItemBinder itemBinder = new ItemBinder(item, shouldShowVerifiedState, tutorialSection, index, context);
            // Every card item uses the TutorialCard class hash as its type key, so all cards share
            // one view type.
            int hashCode = TutorialCard.class.hashCode();
            ItemViewFactory itemViewFactory = new ItemViewFactory();
            MoleculeItem moleculeItem = new MoleculeItem<>(hashCode, itemViewFactory);
            // Binding goes through ViewModelStateApplier, which passes ItemBinder to the card's
            // updateState.
            moleculeItem.onBind(new ViewModelStateApplier(itemBinder));
            moleculeItem.onRecycle(RefreshAction.INSTANCE);
            moleculeItem.onAttach(new ImpressionTimeRecorder(tutorialSection, index));
            moleculeItem.onDetach(new ItemDwellReporter(tutorialSection, index, item));
            list.add(moleculeItem);
            index = nextIndex;
        }
        newItem.cardsItemsProperty.set(list);
        IconResources iconResources = IconResources.instance;
        newItem.iconProperty.set(new ImageSource(DrawableUtils.getDrawable(R.drawable.ico_lock)));
        newItem.overlayTextProperty.set(this.$context.getString(R.string.home_tutorial_overlay_text));
        // Example: with the flag false, the overlay is visible and ItemBinder sets no onClick;
        // with the flag true, the overlay is hidden and every card gets a click action.
        newItem.overlayVisible = !this.$shouldShowVerifiedState;
        return Unit.INSTANCE;
    }
}
