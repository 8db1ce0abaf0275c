package app.faq;

import app.navbar.NavBarView;

import com.rensavan.smartsari.feature.account.presentation.faq.FAQFragment;

import gw.j;

/**
 * Fills the nav bar with the fragment's title and a back action.
 */
public final class BindFaqAction extends j implements fw.l_2 {
    public final FAQFragment fragment;

    public BindFaqAction(FAQFragment fAQFragment) {
        super(1);
        this.fragment = fAQFragment;
    }

    @Override
    public Object invoke(Object obj) {
        NavBarView.NavBarState $this$bind = (NavBarView.NavBarState) obj;
        fs.b_2.H0($this$bind, "$this$bind");

        // The title is read when bind runs, so later changes to fragment.title need another bind.
        String title = fragment.title;
        $this$bind.titleState.text = title;
        $this$bind.onNavigationClick = new BackClickAction(this.fragment);
        return uv.l_2.a;
    }
}
