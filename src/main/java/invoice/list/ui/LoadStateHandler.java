/*
 * Reacts to each paging load-state change by updating list parts held on the fragment: the footer
 * load-state adapter, the list's loading decoration, the header adapter that holds placeholders,
 * and the main adapter that holds the status rows. The steps run in a fixed order. It forwards the
 * append state, handles the refresh Loading case, picks which status row to show from the empty
 * and error flags, and then checks the append state for the snackbar. The empty flag is computed
 * at the start, before this call adds or removes any rows.
 */
package invoice.list.ui;

import android.content.Context;
import com.rensavan.smartsari.feature.invoice.presentation.invoice_list.TaxInvoiceFragment;
import app.blocks.EmptyStateFullBlock;
import app.blocks.EmptyStateInSectionBlock;
import app.recycler.MoleculeItem;
import snackbar.SnackbarMessage;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Runs on each androidx.paging.CombinedLoadStates update. Keeps three tagged rows in step with it: loading placeholders (402),
 * the error item (400) and the empty item (401). May also show the error snackbar.
 */
public final class LoadStateHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final Context context;
    public final TaxInvoiceFragment fragment;

    public LoadStateHandler(TaxInvoiceFragment taxInvoiceFragment, Context context) {
        super(1);
        this.fragment = taxInvoiceFragment;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.paging.CombinedLoadStates combinedLoadStates = (androidx.paging.CombinedLoadStates) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(combinedLoadStates, "loadState");
        // Starts true. In the error and empty branches it is cleared when there is no adapter or
        // the target row already exists, so each status row is added at most once.
        boolean z = true;
        // Empty case: refresh finished without error and the paging adapter reports zero items. A
        // null invoiceAdapter counts as not empty. For example, refresh NotLoading with
        // getItemCount() == 0 sets z2 true, and the empty row 401 is added below.
        boolean z2 = (combinedLoadStates.getRefresh() instanceof androidx.paging.LoadState.NotLoading) && this.fragment.invoiceAdapter != null && this.fragment.invoiceAdapter.getItemCount() == 0;
        androidx.paging.LoadStateAdapter stateAdapter = this.fragment.loadStateAdapter();
        if (stateAdapter != null) {
            // The append state only drives the footer adapter. It has no effect on the refresh
            // handling below.
            stateAdapter.setLoadState(combinedLoadStates.getAppend());
        }

        if (combinedLoadStates.getRefresh() instanceof androidx.paging.LoadState.Loading) {
            TaxInvoiceFragment taxInvoiceFragment = this.fragment;
            if (taxInvoiceFragment.invoiceList() != null && taxInvoiceFragment.loadingDecoration() != null) {
                taxInvoiceFragment.invoiceList().addItemDecoration(taxInvoiceFragment.loadingDecoration());
            }
            listadapter.AdapterItemFinder adapterItemFinder = this.fragment.adapter;
            // Placeholders are added only when no row with id 402 exists, so repeated Loading
            // updates do not stack more of them.
            if (adapterItemFinder != null && adapterItemFinder.getPosition(402L) == -1) {
                // Four placeholder rows shown while the first page loads.
                kotlin.ranges.IntRange range = kotlin.ranges.RangesKt.until(0, 4);
                // The capacity comes from the size of the 0..3 range, which is 4.
                ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(range, 10));
                Iterator iterator = range.iterator();
                while (iterator.hasNext()) {
                    ((kotlin.collections.IntIterator) iterator).nextInt();
                    SpacingItemBuilder loadingItemConfigurer = SpacingItemBuilder.INSTANCE;
                    MoleculeItem moleculeItem = new MoleculeItem<>(101, new LoadingViewFactory());
                    moleculeItem.setBinder(new ApplyStateLambda(loadingItemConfigurer));
                    moleculeItem.setUnbinder(UnbindItemLambda.INSTANCE);
                    // All four placeholders share id 402 and view type 101. getPosition(402L) is
                    // the check for whether any of them are present.
                    moleculeItem.id = 402L;
                    arrayList.add(moleculeItem);
                }
                listadapter.TutorialsAdapter userInvoiceItemAdapter = this.fragment.adapter;
                if (userInvoiceItemAdapter != null) {
                    userInvoiceItemAdapter.headerAdapter.setItems(userInvoiceItemAdapter.getItemCount(), arrayList);
                }
            }
        } else {
            TaxInvoiceFragment taxInvoiceFragment2 = this.fragment;
            if (!(taxInvoiceFragment2.invoiceList() == null || taxInvoiceFragment2.loadingDecoration() == null)) {
                taxInvoiceFragment2.invoiceList().removeItemDecoration(taxInvoiceFragment2.loadingDecoration());
            }
            listadapter.AdapterItemFinder adapterItemFinder2 = this.fragment.adapter;
            // -1 covers both a missing adapter and no placeholder present, so the header update is
            // skipped in either case.
            int i1 = adapterItemFinder2 == null ? -1 : adapterItemFinder2.getPosition(402L);
            if (i1 != -1) {
                listadapter.TutorialsAdapter userInvoiceItemAdapter2 = this.fragment.adapter;
                if (userInvoiceItemAdapter2 != null) {
                    // The count 4 matches the number of placeholders added in the Loading branch.
                    userInvoiceItemAdapter2.headerAdapter.updateItem(i1, 4);
                }
            }
        }
        boolean z3 = combinedLoadStates.getRefresh() instanceof androidx.paging.LoadState.Error;
        // Neither empty nor error, for example still loading or showing items: both status rows
        // are removed.
        if (!z2 && !z3) {
            TaxInvoiceFragment.removeItem401(this.fragment);
            TaxInvoiceFragment.removeItem400(this.fragment);
        } else if (!z2) {
            TaxInvoiceFragment.removeItem401(this.fragment);
            TaxInvoiceFragment taxInvoiceFragment3 = this.fragment;
            listadapter.AdapterItemFinder adapterItemFinder3 = taxInvoiceFragment3.adapter;
            if (adapterItemFinder3 == null || adapterItemFinder3.getPosition(400L) != -1) {
                z = false;
            }
            if (z) {
                listadapter.TutorialsAdapter userInvoiceItemAdapter3 = taxInvoiceFragment3.adapter;
                if (userInvoiceItemAdapter3 != null) {
                    ErrorItemBuilder errorItemConfigurer = new ErrorItemBuilder(this.fragment);
                    // The view type is derived from the block class's hash code, and the row gets
                    // fixed id 400.
                    int hashCode = EmptyStateFullBlock.class.hashCode();
                    MoleculeItem moleculeItem = new MoleculeItem<>(hashCode, new CreateFooterViewLambda());
                    moleculeItem.setBinder(new ErrorItemStateLambda(errorItemConfigurer));
                    moleculeItem.setUnbinder(UnbindSectionLambda.INSTANCE);
                    moleculeItem.id = 400L;
                    userInvoiceItemAdapter3.addItem(moleculeItem);
                }
            }
        } else {
            // Empty case: z2 requires refresh to be NotLoading, so z3 is false here. The error row
            // is removed, and the empty row with id 401 is added once.
            TaxInvoiceFragment.removeItem400(this.fragment);
            TaxInvoiceFragment taxInvoiceFragment4 = this.fragment;
            listadapter.AdapterItemFinder adapterItemFinder4 = taxInvoiceFragment4.adapter;
            if (adapterItemFinder4 == null || adapterItemFinder4.getPosition(401L) != -1) {
                z = false;
            }
            if (z) {
                listadapter.TutorialsAdapter userInvoiceItemAdapter4 = taxInvoiceFragment4.adapter;
                if (userInvoiceItemAdapter4 != null) {
                    EmptyStateLambda emptyItemConfigurer = new EmptyStateLambda(this.fragment);
                    int hashCode = EmptyStateInSectionBlock.class.hashCode();
                    MoleculeItem moleculeItem = new MoleculeItem<>(hashCode, new CreateSkeletonViewLambda());
                    moleculeItem.setBinder(new EmptyItemStateLambda(emptyItemConfigurer));
                    moleculeItem.setUnbinder(UnbindViewLambda.INSTANCE);
                    moleculeItem.id = 401L;
                    userInvoiceItemAdapter4.addItem(moleculeItem);
                }
            }
        }
        // A snackbar appears only for append failures; refresh failures show the in-list error row
        // instead. Every update that arrives with append in Error shows another snackbar.
        if (combinedLoadStates.getAppend() instanceof androidx.paging.LoadState.Error) {
            new SnackbarMessage(this.context, new ErrorSnackbarConfigurer(this.context, this.fragment)).show();
        }
        return kotlin.Unit.INSTANCE;
    }
}
