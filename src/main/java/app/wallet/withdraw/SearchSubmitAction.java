/*
 * Runs when the search bar is submitted. It reads the current input text from the bound bar state,
 * flags the view model as loaded, and fetches wallet destinations filtered by that text.
 */
package app.wallet.withdraw;

import android.view.KeyEvent;

import app.blocks.SearchBarBlock;

import com.rensavan.smartsari.feature.wallet.presentation.withdraw_destination.WithdrawDestinationContentFragment;
import com.rensavan.smartsari.feature.wallet.presentation.withdraw_destination.WithdrawDestinationContentViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class SearchSubmitAction extends Lambda implements Function2 {
    public final WithdrawDestinationContentFragment fragment;
    public final SearchBarBlock.SearchBarState state;

    public SearchSubmitAction(WithdrawDestinationContentFragment withdrawDestinationContentFragment, SearchBarBlock.SearchBarState searchBarState) {
        super(2);
        this.fragment = withdrawDestinationContentFragment;
        this.state = searchBarState;
    }

    @Override // functions.Function2
    public Object invoke(Object obj, Object obj2) {
        SearchBarBlock searchBarBlock = (SearchBarBlock) obj;
        KeyEvent keyEvent = (KeyEvent) obj2;
        // Only the block is null-checked. The key event may be null, and neither argument is read.
        Intrinsics.checkNotNullParameter(searchBarBlock, "$noName_0");
        WithdrawDestinationContentViewModel withdrawDestinationContentViewModel = this.fragment.requireViewModel();
        // The text is read from the shared state at submit time, so it reflects the latest input.
        // An empty string is passed on unchanged.
        String str = this.state.inputModel.text;
        withdrawDestinationContentViewModel.hasLoaded = true;
        withdrawDestinationContentViewModel.fetchWalletDestinations(str);
        return Unit.INSTANCE;
    }
}
