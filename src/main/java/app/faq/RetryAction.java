package app.faq;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.snackbar.BaseSnackbar;
import com.rensavan.smartsari.feature.account.presentation.faq.FAQFragment;
import androidx.paging.PagingDataAdapter;
import kotlin.jvm.internal.Lambda;

/**
 * Snackbar action that calls x0 on the fragment's current adapter.
 */
public final class RetryAction extends Lambda implements Function1 {
    public final FAQFragment fragment;

    public RetryAction(FAQFragment fAQFragment) {
        super(1);
        this.fragment = fAQFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((BaseSnackbar) obj, "it");
        PagingDataAdapter itemAdapter = this.fragment.faqAdapter;
        if (itemAdapter != null) {
            itemAdapter.x0();
        }
        return Unit.INSTANCE;
    }
}
