/*
 * Reset handler for the search input. It marks a request as pending on the view model, then
 * refetches the bills items with a null query instead of the cleared text.
 */
package app.bills.list;

import com.rensavan.smartsari.feature.bills.presentation.product_list.BillsProductListFragment;
import com.rensavan.smartsari.feature.bills.presentation.product_list.BillsProductListViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SearchClearHandler extends Lambda implements Function0 {

    public final BillsProductListFragment fragment;

    // () -> Unit
    @Override
    public Object invoke() {
        BillsProductListViewModel viewModel = this.fragment.requireViewModel();
        viewModel.hasPendingRequest = true;
        // Null, not an empty string, is passed as the query.
        viewModel.fetchBillsItems(null);
        return Unit.INSTANCE;
    }

    public SearchClearHandler(BillsProductListFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
