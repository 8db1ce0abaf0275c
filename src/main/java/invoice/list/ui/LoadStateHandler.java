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
        boolean z = true;
        // z2 is false whenever the fragment has no invoiceAdapter, whatever the load state.
        boolean z2 = (combinedLoadStates.a instanceof androidx.paging.LoadState.NotLoading) && this.fragment.invoiceAdapter != null && this.fragment.invoiceAdapter.D() == 0;
        androidx.paging.LoadStateAdapter stateAdapter = this.fragment.stateAdapter;
        if (stateAdapter != null) {
            stateAdapter.T0(combinedLoadStates.c);
        }

        if (combinedLoadStates.a instanceof androidx.paging.LoadState.b_2) {
            TaxInvoiceFragment taxInvoiceFragment = this.fragment;
            if (taxInvoiceFragment.userInvoiceItemList != null && taxInvoiceFragment.loadingAddon != null) {
                taxInvoiceFragment.userInvoiceItemList.h(taxInvoiceFragment.loadingAddon);
            }
            it.b_2 adapterItemFinder = this.fragment.userInvoiceItemAdapter;
            // Placeholders are added only when no row with identifier 402 exists, so repeated
            // updates do not stack them.
            if (adapterItemFinder != null && adapterItemFinder.i1(402L) == -1) {
                // Four placeholder rows shown while the first page loads.
                kotlin.ranges.IntRange range = kotlin.ranges.RangesKt.until(0, 4);
                ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(range, 10));
                Iterator iterator = range.iterator();
                while (iterator.hasNext()) {
                    ((kotlin.collections.IntIterator) iterator).a();
                    LoadingItemConfigurer loadingItemConfigurer = LoadingItemConfigurer.INSTANCE;
                    // All four placeholders share view type 101 and identifier 402.
                    MoleculeItem moleculeItem = new MoleculeItem<>(101, new LoadingViewFactory());
                    moleculeItem.setBindAction(new LoadingItemBinder(loadingItemConfigurer));
                    moleculeItem.setUnbindAction(LoadingItemUnbinder.INSTANCE);
                    moleculeItem.identifier = 402L;
                    arrayList.add(moleculeItem);
                }
                com.mikepenz.fastadapter.adapters.FastItemAdapter userInvoiceItemAdapter = this.fragment.userInvoiceItemAdapter;
                if (userInvoiceItemAdapter != null) {
                    userInvoiceItemAdapter.r.S0(arrayList);
                }
            }
        } else {
            TaxInvoiceFragment taxInvoiceFragment2 = this.fragment;
            if (!(taxInvoiceFragment2.userInvoiceItemList == null || taxInvoiceFragment2.loadingAddon == null)) {
                taxInvoiceFragment2.userInvoiceItemList.f0(taxInvoiceFragment2.loadingAddon);
            }
            it.b_2 adapterItemFinder2 = this.fragment.userInvoiceItemAdapter;
            int i1 = adapterItemFinder2 == null ? -1 : adapterItemFinder2.i1(402L);
            if (i1 != -1) {
                com.mikepenz.fastadapter.adapters.FastItemAdapter userInvoiceItemAdapter2 = this.fragment.userInvoiceItemAdapter;
                if (userInvoiceItemAdapter2 != null) {
                    // Starts at the first 402 row. Keep this 4 equal to the four placeholders
                    // added above.
                    userInvoiceItemAdapter2.r.T0(i1, 4);
                }
            }
        }
        boolean z3 = combinedLoadStates.a instanceof androidx.paging.LoadState.Error;
        // When both z2 and z3 hold, only the empty-item path runs.
        if (!z2 && !z3) {
            TaxInvoiceFragment.scrollToItem401(this.fragment);
            TaxInvoiceFragment.scrollToItem400(this.fragment);
        } else if (!z2) {
            TaxInvoiceFragment.scrollToItem401(this.fragment);
            TaxInvoiceFragment taxInvoiceFragment3 = this.fragment;
            it.b_2 adapterItemFinder3 = taxInvoiceFragment3.userInvoiceItemAdapter;
            // z turns false if the finder is missing or a 400 row already exists, so at most one
            // error item is inserted.
            if (adapterItemFinder3 == null || adapterItemFinder3.i1(400L) != -1) {
                z = false;
            }
            if (z) {
                com.mikepenz.fastadapter.adapters.FastItemAdapter userInvoiceItemAdapter3 = taxInvoiceFragment3.userInvoiceItemAdapter;
                if (userInvoiceItemAdapter3 != null) {
                    ErrorItemConfigurer errorItemConfigurer = new ErrorItemConfigurer(this.fragment);
                    // The view type is the block class's identity hash code. It is stable within
                    // one process but can differ between runs.
                    int hashCode = EmptyStateFullBlock.class.hashCode();
                    MoleculeItem moleculeItem = new MoleculeItem<>(hashCode, new ErrorItemViewFactory());
                    moleculeItem.setBindAction(new ErrorItemBinder(errorItemConfigurer));
                    moleculeItem.setUnbindAction(ErrorItemUnbinder.INSTANCE);
                    moleculeItem.identifier = 400L;
                    userInvoiceItemAdapter3.I1(moleculeItem);
                }
            }
        } else {
            TaxInvoiceFragment.scrollToItem400(this.fragment);
            TaxInvoiceFragment taxInvoiceFragment4 = this.fragment;
            it.b_2 adapterItemFinder4 = taxInvoiceFragment4.userInvoiceItemAdapter;
            // As above for 401, so at most one empty item is inserted.
            if (adapterItemFinder4 == null || adapterItemFinder4.i1(401L) != -1) {
                z = false;
            }
            if (z) {
                com.mikepenz.fastadapter.adapters.FastItemAdapter userInvoiceItemAdapter4 = taxInvoiceFragment4.userInvoiceItemAdapter;
                if (userInvoiceItemAdapter4 != null) {
                    EmptyItemConfigurer emptyItemConfigurer = new EmptyItemConfigurer(this.fragment);
                    int hashCode = EmptyStateInSectionBlock.class.hashCode();
                    MoleculeItem moleculeItem = new MoleculeItem<>(hashCode, new EmptyItemViewFactory());
                    moleculeItem.setBindAction(new EmptyItemBinder(emptyItemConfigurer));
                    moleculeItem.setUnbindAction(EmptyItemUnbinder.INSTANCE);
                    moleculeItem.identifier = 401L;
                    userInvoiceItemAdapter4.I1(moleculeItem);
                }
            }
        }
        // This check is independent of the list changes above. Each matching update shows another
        // snackbar.
        if (combinedLoadStates.c instanceof androidx.paging.LoadState.Error) {
            new SnackbarMessage(this.context, new ErrorSnackbarConfigurer(this.context, this.fragment)).show();
        }
        return kotlin.Unit.INSTANCE;
    }
}
