package app.faq;

import app.snackbar.BaseSnackbar;
import com.rensavan.smartsari.feature.account.presentation.faq.FAQFragment;
import paging2.r1_2;
import gw.j;

/**
 * Snackbar action that calls x0 on the fragment's current adapter.
 */
public final class RetryAction extends j implements fw.l_2 {
    public final FAQFragment fragment;

    public RetryAction(FAQFragment fAQFragment) {
        super(1);
        this.fragment = fAQFragment;
    }

    @Override
    public Object invoke(Object obj) {
        fs.b_2.H0((BaseSnackbar) obj, "it");
        r1_2 itemAdapter = this.fragment.faqAdapter;
        if (itemAdapter != null) {
            itemAdapter.x0();
        }
        return uv.l_2.a;
    }
}
