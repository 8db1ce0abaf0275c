/*
 * Bind block for the terms and conditions nav bar. Given a NavBarViewState, it wires the back
 * title to a BackClickAction for the fragment and sets the title to the account terms string
 * resource.
 */
package app.account.terms;

import com.rensavan.smartsari.R;
import com.rensavan.smartsari.feature.account.presentation.tnc.TermsAndConditionsFragment;

import app.navbar.NavBarView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class TermsContentBinder extends Lambda implements Function1 {

    public final TermsAndConditionsFragment fragment;

    @Override
    public Object invoke(Object o) {
        NavBarView.NavBarViewState $this$bind = (NavBarView.NavBarViewState) o;
        Intrinsics.checkNotNullParameter($this$bind, "$this$bind");
        // Each invocation makes a new BackClickAction, and each one holds the same fragment.
        $this$bind.backTitleClickAction = new BackClickAction(this.fragment);
        $this$bind.title.text = this.fragment.getString(R.string.account_terms_and_conditions);
        return Unit.INSTANCE;
    }

    public TermsContentBinder(TermsAndConditionsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
