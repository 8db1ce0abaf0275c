/*
 * Configures a search bar's state when it is bound. It sets the input hint from the given
 * placeholder and wires three callbacks to the content fragment, so typing, submitting and
 * resetting the field each start a search or reload of withdraw destinations through the
 * fragment's view model.
 */
package app.wallet.withdraw;

import app.blocks.SearchBarBlock;

import com.rensavan.smartsari.feature.wallet.presentation.withdraw_destination.WithdrawDestinationContentFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.ui.inputfield.InputTextBase;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ContentBindingConfigurator extends Lambda implements Function1 {
    /**
     * Shown as the input hint and applied again on every bind.
     */
    public final String placeholder;
    public final WithdrawDestinationContentFragment fragment;

    public ContentBindingConfigurator(String str, WithdrawDestinationContentFragment withdrawDestinationContentFragment) {
        super(1);
        this.placeholder = str;
        this.fragment = withdrawDestinationContentFragment;
    }

    @Override // functions.Function1
    public Object invoke(Object obj) {
        SearchBarBlock.SearchBarState searchBarState = (SearchBarBlock.SearchBarState) obj;
        Intrinsics.checkNotNullParameter(searchBarState, "$this$bind");
        InputTextBase.InputState inputState = searchBarState.inputModel;
        inputState.text = inputState.text;
        inputState.hint = this.placeholder;
        searchBarState.onTextChanged = new SearchTextChangeHandler(this.fragment);
        // The submit action gets this same state object, so it reads the text as it is at submit
        // time rather than a copy taken now.
        searchBarState.onSubmit = new SearchSubmitAction(this.fragment, searchBarState);
        RetryLoadAction retryLoadAction = new RetryLoadAction(this.fragment);
        // Resetting the field reloads with no filter, because RetryLoadAction fetches with a null
        // query.
        searchBarState.inputModel.onReset = retryLoadAction;
        return Unit.INSTANCE;
    }
}
