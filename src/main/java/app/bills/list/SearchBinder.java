/*
 * Configures the bills search bar. It keeps the input's current text, sets the search hint, and
 * installs three handlers that each get the view model through the fragment. A text change starts
 * a cancellable search job, a submit fetches right away with the typed text, and a reset refetches
 * with a null query.
 */
package app.bills.list;

import app.blocks.SearchBarBlock;
import app.ui.inputfield.InputTextBase;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.bills.presentation.product_list.BillsProductListFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SearchBinder extends Lambda implements Function1 {

    public final BillsProductListFragment fragment;

    // SearchBarState.() -> Unit
    @Override
    public Object invoke(Object obj) {
        SearchBarBlock.SearchBarState searchBarState = (SearchBarBlock.SearchBarState) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchBarState, "$this$bind");

        InputTextBase.InputState state = searchBarState.inputModel;
        state.text = state.text;
        state.hint = this.fragment.getString(R.string.bills_name_search);
        searchBarState.onTextChanged = new SearchQueryChangeHandler(fragment);
        // The submit handler captures this same state object, so it reads the latest input text
        // when it fires.
        searchBarState.onSubmit = new KeyEventSearchHandler(this.fragment, searchBarState);
        state.onReset = new SearchClearHandler(this.fragment);
        return Unit.INSTANCE;
    }

    public SearchBinder(BillsProductListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
