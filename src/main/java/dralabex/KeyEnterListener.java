/*
 * Handles the search bar's enter key by submitting the bar's current text as a keyword search on
 * the product list view model.
 */
package dralabex;

import android.view.KeyEvent;

import com.rensavan.smartsari.feature.game_credit.presentation.product_list.PelbeTecProductListFragment;
import com.rensavan.smartsari.feature.game_credit.presentation.product_list.PelbeTecProductListViewModel;

import app.blocks.SearchBarBlock;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class KeyEnterListener extends Lambda implements Function2
{
    public final PelbeTecProductListFragment this$0;
    public final SearchBarBlock.SearchBarState $this_bind;

    public KeyEnterListener(PelbeTecProductListFragment fragment, SearchBarBlock.SearchBarState thisBind)
    {
        super(2);
        this.this$0 = fragment;
        this.$this_bind = thisBind;
    }

    @Override
    public Object invoke(Object o, Object o1)
    {
        SearchBarBlock searchBar = (SearchBarBlock) o;
        KeyEvent event = (KeyEvent) o1;
        Intrinsics.checkNotNullParameter(searchBar, "$noName_0");
        PelbeTecProductListViewModel viewModel = this.this$0.requireViewModel();
        // The keyword is read from the bound search bar state's input model; the key event itself
        // is never inspected.
        java.lang.String keyword = this.$this_bind.inputModel.text;
        // keywordSubmitted is set before fetchPage runs, so the flag is already true while that
        // fetch uses the keyword.
        viewModel.keywordSubmitted = true;
        viewModel.fetchPage(keyword);
        return Unit.INSTANCE;
    }
}
