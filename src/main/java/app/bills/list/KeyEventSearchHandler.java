/*
 * Submit handler for the bills search bar. On submit it reads the query from the search bar state
 * captured at construction, not from the event. It then marks the view model as having a pending
 * request and calls fetchBillsItems with that text. The second argument, the key event, is never
 * read.
 */
package app.bills.list;

import app.blocks.SearchBarBlock;

import com.rensavan.smartsari.feature.bills.presentation.product_list.BillsProductListFragment;
import com.rensavan.smartsari.feature.bills.presentation.product_list.BillsProductListViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class KeyEventSearchHandler extends Lambda implements Function2 {
    public final BillsProductListFragment fragment;
    public final SearchBarBlock.SearchBarState searchBarState;

    // (SearchBarBlock, KeyEvent) -> Unit
    @Override
    public Object invoke(Object noName0, Object noName1) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((SearchBarBlock) noName0, "$noName_0");

        BillsProductListViewModel viewModel = this.fragment.requireViewModel();
        String text = this.searchBarState.inputModel.text;
        // The flag is raised before the fetch starts, the same order SearchClearHandler uses.
        viewModel.hasPendingRequest = true;
        viewModel.fetchBillsItems(text);
        return Unit.INSTANCE;
    }

    public KeyEventSearchHandler(BillsProductListFragment fragment, SearchBarBlock.SearchBarState searchBarState) {
        super(2);
        this.fragment = fragment;
        this.searchBarState = searchBarState;
    }
}
