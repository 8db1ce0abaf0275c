/*
 * Keeps the denomination list's extra rows in step with each combined paging load state it
 * receives. The refresh state controls two independent toggles on the fragment's section adapter.
 * One is a set of loading placeholder rows with identifier 401. The other is a single
 * empty-or-error block with identifier 400. Each is added only when absent and cleared only when
 * present, so repeated emissions never stack copies. The append state is forwarded to the
 * fragment's footer adapter, and an append error also raises a snackbar. The fragment's adapters
 * are read fresh on every call, and any that are null are skipped.
 */
package app.eload.denom;

import android.content.Context;

import app.blocks.EmptyStateFullBlock;
import app.recycler.MoleculeItem;
import app.ui.cards.CoroutineUtils;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;

import com.rensavan.smartsari.feature.eload.presentation.denom_list.ELoadDenomListFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;


import androidx.paging.CombinedLoadStates;
import androidx.paging.PagingDataAdapter;
import androidx.paging.LoadState;
import androidx.paging.LoadStateAdapter;

import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;

import snackbar.SnackbarMessage;

import listadapter.TutorialsAdapter;

import java.util.ArrayList;
import java.util.Iterator;

public final class LoadStateHandler extends Lambda implements Function1 {
    /**
     * Context used only to build the append-error snackbar.
     */
    public final Context $context;
    /**
     * Fragment whose denomAdapter, infoAdapter and sectionAdapter are read on each invocation.
     */
    public final ELoadDenomListFragment this$0;

    // Item id 401 marks the loading placeholder rows, 400 the empty/error state block.
    @Override
    public Object invoke(Object obj) {
        CombinedLoadStates combinedLoadStates = (CombinedLoadStates) obj;
        // True only when refresh has finished (NotLoading) and the denomination adapter exists
        // with zero items. While loading, or after an error, it stays false; the error case is
        // handled separately below.
        boolean z;
        Intrinsics.checkNotNullParameter(combinedLoadStates, "loadState");
        if (!(combinedLoadStates.getRefresh() instanceof LoadState.NotLoading)) {
            z = false;
        } else {
            PagingDataAdapter itemAdapter = this.this$0.denomAdapter;
            z = itemAdapter != null && itemAdapter.getItemCount() == 0;
        }
        // The append state is forwarded on every emission, whatever the refresh branches below
        // decide.
        LoadStateAdapter appendLoadStateAdapter = this.this$0.infoAdapter;
        if (appendLoadStateAdapter != null) {
            appendLoadStateAdapter.setLoadState(combinedLoadStates.getAppend());
        }
        if (combinedLoadStates.getRefresh() instanceof LoadState.Loading) {
            ELoadDenomListFragment eLoadDenomListFragment = this.this$0;
            TutorialsAdapter adapterItemFinder = eLoadDenomListFragment.sectionAdapter;
            // True only when the section adapter exists and findPosition reports -1 for id 401,
            // meaning no placeholder is present yet. This stops repeated Loading emissions from
            // submitting the placeholders again.
            if ((adapterItemFinder == null || adapterItemFinder.findPosition(401L) != -1) ? false : true) {
                TutorialsAdapter mainAdapter = eLoadDenomListFragment.sectionAdapter;
                if (mainAdapter != null) {
                    // One placeholder item is built per value of this range. The list capacity
                    // comes from collectionSizeOrDefault, which falls back to 10 when the iterable
                    // does not report a size.
                    IntRange range = CoroutineUtils.range(0, 4);
                    ArrayList listOf = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
                    Iterator it2 = range.iterator();
                    while (((IntProgressionIterator) it2).hasNext()) {
                        ((IntIterator) it2).nextInt();
                        // Every placeholder has view type 101 and identifier 401, so
                        // findPosition(401) later finds the first of them.
                        MoleculeItem aItem = new MoleculeItem<>(101, new ELoadItemFactory());
                        aItem.setBinder(new DetailStateApplier(EmptyAction.INSTANCE));
                        aItem.setUnbinder(ViewDisposer.INSTANCE);
                        aItem.setIdentifier(401L);
                        listOf.add(aItem);
                    }
                    // This adds the placeholders under the section's header rows, which stay.
                    mainAdapter.differ.submitList(listOf);
                }
            }
        } else {
            ELoadDenomListFragment eLoadDenomListFragment2 = this.this$0;
            TutorialsAdapter adapterItemFinder2 = eLoadDenomListFragment2.sectionAdapter;
            // -1 stands both for "no adapter" and for "no placeholder row".
            int findPosition = adapterItemFinder2 == null ? -1 : adapterItemFinder2.findPosition(401L);
            if (findPosition != -1) {
                TutorialsAdapter mainAdapter2 = eLoadDenomListFragment2.sectionAdapter;
                if (mainAdapter2 != null) {
                    // Once loading stops, the four placeholder rows from the first 401 position
                    // are taken out of the list.
                    mainAdapter2.differ.notifyItemRangeChanged(findPosition, 4);
                }
            }
        }
        // The block is shown when the list finished empty or the refresh failed; in any other
        // state it is removed.
        if (z || (combinedLoadStates.getRefresh() instanceof LoadState.Error)) {
            ELoadDenomListFragment eLoadDenomListFragment4 = this.this$0;
            TutorialsAdapter adapterItemFinder3 = eLoadDenomListFragment4.sectionAdapter;
            // True only when the adapter exists and has no row with id 400 yet, so at most one
            // block is added from here.
            if ((adapterItemFinder3 == null || adapterItemFinder3.findPosition(400L) != -1) ? false : true) {
                TutorialsAdapter mainAdapter3 = eLoadDenomListFragment4.sectionAdapter;
                if (mainAdapter3 != null) {
                    // The retry action built from the fragment is bound into the block through
                    // PendingStateApplier.
                    ErrorItemBuilder retryAction = new ErrorItemBuilder(this.this$0);
                    // The view type is derived from the EmptyStateFullBlock class's hash code.
                    MoleculeItem aItem2 = new MoleculeItem<>(EmptyStateFullBlock.class.hashCode(), new EmptyStateItemFactory());
                    aItem2.setBinder(new PendingStateApplier(retryAction));
                    aItem2.setUnbinder(ViewReleaser.INSTANCE);
                    aItem2.setIdentifier(400L);
                    mainAdapter3.addItem(aItem2);
                }
            }
        } else {
            ELoadDenomListFragment eLoadDenomListFragment5 = this.this$0;
            TutorialsAdapter adapterItemFinder4 = eLoadDenomListFragment5.sectionAdapter;
            int findPosition2 = adapterItemFinder4 == null ? -1 : adapterItemFinder4.findPosition(400L);
            if (findPosition2 != -1) {
                TutorialsAdapter mainAdapter4 = eLoadDenomListFragment5.sectionAdapter;
                if (mainAdapter4 != null) {
                    // Only the first row with id 400 is removed; the guard above keeps this
                    // handler from adding more than one.
                    mainAdapter4.removeItemAt(findPosition2);
                }
            }
        }
        // Append errors are reported regardless of the refresh state, so one emission can show
        // both the error block and this snackbar.
        if (combinedLoadStates.getAppend() instanceof LoadState.Error) {
            Context context = this.$context;
            new SnackbarMessage(context, new ErrorSnackbarBuilder(context, this.this$0)).show();
        }
        return Unit.INSTANCE;
    }

    public LoadStateHandler(ELoadDenomListFragment eLoadDenomListFragment, Context context) {
        super(1);
        this.this$0 = eLoadDenomListFragment;
        this.$context = context;
    }
}
