/*
 * Reacts to each combined paging load state of the denomination list by adjusting the list's extra
 * rows. While a refresh runs it shows loading placeholders. When the refresh fails or finishes
 * empty it shows an error row, and when appending more pages fails it shows a snackbar. The append
 * state also goes to the fragment's status adapter. Rows are found by fixed ids through the
 * fragment's itemsAdapter, so each call can add or remove them without duplicating them; the row
 * steps do nothing while itemsAdapter is null.
 */
package dralabex.denomlist;

import android.content.Context;

import app.blocks.EmptyStateFullBlock;
import app.recycler.MoleculeItem;
import app.ui.cards.CoroutineUtils;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import com.rensavan.smartsari.feature.game_credit.presentation.denom_list.PelbeTecDenomListFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import loading.DenomLoadingView;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.paging.LoadStateAdapter;
import androidx.paging.PagingDataAdapter;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import snackbar.SnackbarMessage;
import listadapter.TutorialsAdapter;

import java.util.ArrayList;
import java.util.Iterator;

public final class DenomListLoadStateHandler extends Lambda<Unit> implements Function1<CombinedLoadStates, Unit> {
    public final PelbeTecDenomListFragment this$0;
    /**
     * Used only to build the snackbar when an append fails.
     */
    public final Context $context;

    public DenomListLoadStateHandler(PelbeTecDenomListFragment pelbeTecDenomListFragment, Context context) {
        super(1);
        this.this$0 = pelbeTecDenomListFragment;
        this.$context = context;
    }

    // Item ids: 401 marks the loading placeholders, 400 the error item.
    @Override
    public Unit invoke(CombinedLoadStates combinedLoadStates) {
        CombinedLoadStates combinedLoadStates2 = combinedLoadStates;
        Intrinsics.checkNotNullParameter(combinedLoadStates2, "loadState");
        // A finished refresh without any denoms is shown with the error item too
        boolean z2 = false;
        if (combinedLoadStates2.getRefresh() instanceof LoadState.NotLoading) {
            PagingDataAdapter denomAdapter = this.this$0.denomAdapter;
            if (denomAdapter != null && denomAdapter.getItemCount() == 0) {
                z2 = true;
            }
        }
        LoadStateAdapter loadStateAdapter = this.this$0.statusAdapter;
        if (loadStateAdapter != null) {
            // The status adapter always gets the append state, regardless of the refresh-driven
            // rows handled below.
            loadStateAdapter.setLoadState(combinedLoadStates2.getAppend());
        }
        if (combinedLoadStates2.getRefresh() instanceof LoadState.Loading) {
            PelbeTecDenomListFragment pelbeTecDenomListFragment = this.this$0;
            TutorialsAdapter itemFinder = pelbeTecDenomListFragment.itemsAdapter;
            // Placeholders are added only when none with id 401 is present. Repeated Loading
            // states during one refresh therefore do not stack them.
            if (itemFinder != null && itemFinder.indexOfId(401L) == -1) {
                // One placeholder is built for each element of this range.
                IntRange range = CoroutineUtils.until(0, 4);
                ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
                Iterator iterator = range.iterator();
                while (((IntProgressionIterator) iterator).hasNext()) {
                    ((IntIterator) iterator).nextInt();
                    // Every placeholder gets the hash of the DenomLoadingView class as its first
                    // MoleculeItem argument, plus a fresh LoadingViewFactory.
                    int hashCode = DenomLoadingView.class.hashCode();
                    EmptyAction emptyAction = EmptyAction.INSTANCE;
                    MoleculeItem moleculeItem = new MoleculeItem<>(hashCode, new LoadingViewFactory());
                    // Binding applies EmptyAction, which leaves the placeholder's state unchanged.
                    // Recycling resets the state through ResetActionTwo.
                    moleculeItem.setOnBind(new DenomStateBinder(emptyAction));
                    moleculeItem.setOnRecycle(ResetActionTwo.INSTANCE);
                    moleculeItem.id = 401L;
                    arrayList.add(moleculeItem);
                }
                TutorialsAdapter tutorialsAdapter = pelbeTecDenomListFragment.itemsAdapter;
                if (tutorialsAdapter != null) {
                    // setItems adds the placeholders under the header rows, which stay.
                    tutorialsAdapter.adapter.setItems(arrayList);
                }
            }
        } else {
            PelbeTecDenomListFragment pelbeTecDenomListFragment4 = this.this$0;
            TutorialsAdapter itemFinder2 = pelbeTecDenomListFragment4.itemsAdapter;
            int indexOfId;
            if (itemFinder2 == null) {
                indexOfId = -1;
            } else {
                indexOfId = itemFinder2.indexOfId(401L);
            }
            // When refresh is not Loading and a placeholder remains, updateItem gets the index of
            // the first item with id 401 and the value 4. The 4 matches the upper bound passed to
            // until above.
            if (indexOfId != -1) {
                TutorialsAdapter tutorialsAdapter2 = pelbeTecDenomListFragment4.itemsAdapter;
                if (tutorialsAdapter2 != null) {
                    tutorialsAdapter2.adapter.updateItem(indexOfId, 4);
                }
            }
        }
        // When the refresh neither failed nor ended empty, no error item is added. An existing one
        // (left by an earlier failed refresh) is removed.
        if (!z2 && !(combinedLoadStates2.getRefresh() instanceof LoadState.Error)) {
            PelbeTecDenomListFragment pelbeTecDenomListFragment6 = this.this$0;
            TutorialsAdapter itemFinder3 = pelbeTecDenomListFragment6.itemsAdapter;
            int indexOfId2;
            if (itemFinder3 == null) {
                indexOfId2 = -1;
            } else {
                indexOfId2 = itemFinder3.indexOfId(400L);
            }
            // Only the first item with id 400 is removed. The add branch below adds one only when
            // none is present.
            if (indexOfId2 != -1) {
                TutorialsAdapter tutorialsAdapter3 = pelbeTecDenomListFragment6.itemsAdapter;
                if (tutorialsAdapter3 != null) {
                    tutorialsAdapter3.removeItemAt(indexOfId2);
                }
            }
        } else {
            // Reached when the refresh failed or finished with no denoms.
            PelbeTecDenomListFragment pelbeTecDenomListFragment8 = this.this$0;
            TutorialsAdapter itemFinder4 = pelbeTecDenomListFragment8.itemsAdapter;
            // The error row is added only when no item with id 400 exists. Its content, including
            // the retry action, comes from ErrorItemBuilder.
            if (itemFinder4 != null && itemFinder4.indexOfId(400L) == -1) {
                TutorialsAdapter tutorialsAdapter4 = pelbeTecDenomListFragment8.itemsAdapter;
                if (tutorialsAdapter4 != null) {
                    ErrorItemBuilder errorItemBuilder = new ErrorItemBuilder(this.this$0);
                    int hashCode = EmptyStateFullBlock.class.hashCode();
                    MoleculeItem moleculeItem2 = new MoleculeItem<>(hashCode, new StateViewFactory());
                    moleculeItem2.setOnBind(new StateBinder(errorItemBuilder));
                    moleculeItem2.setOnRecycle(ResetAction.INSTANCE);
                    moleculeItem2.id = 400L;
                    // The error row goes in through addItem, while the placeholders went in
                    // through setItems.
                    tutorialsAdapter4.addItem(moleculeItem2);
                }
            }
        }
        // The snackbar appears on every call that sees an append Error, independent of the refresh
        // rows.
        if (combinedLoadStates2.getAppend() instanceof LoadState.Error) {
            Context context = this.$context;
            // ErrorSnackbarConfigurator gets both the stored context and the fragment.
            new SnackbarMessage(context, new ErrorSnackbarConfigurator(context, this.this$0)).show();
        }
        return Unit.INSTANCE;
    }
}
