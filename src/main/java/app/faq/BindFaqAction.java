/*
 * Fills in the navigation bar state for the FAQ screen by copying the fragment's title into the
 * bar's title text and setting the navigation click to BackClickAction.
 */
package app.faq;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.navbar.NavBarView;

import com.rensavan.smartsari.feature.account.presentation.faq.FAQFragment;

import kotlin.jvm.internal.Lambda;

public final class BindFaqAction extends Lambda implements Function1 {
    public final FAQFragment fragment;

    public BindFaqAction(FAQFragment fAQFragment) {
        super(1);
        this.fragment = fAQFragment;
    }

    @Override
    public Object invoke(Object obj) {
        NavBarView.NavBarState $this$bind = (NavBarView.NavBarState) obj;
        Intrinsics.checkNotNullParameter($this$bind, "$this$bind");

        // The title is read once, when bind runs, so later changes to the fragment field show only
        // after the next bind.
        String title = fragment.title;
        $this$bind.titleState.text = title;
        $this$bind.onNavigationClick = new BackClickAction(this.fragment);
        return Unit.INSTANCE;
    }
}
