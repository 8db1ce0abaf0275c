package app.faq;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rensavan.smartsari.feature.account.presentation.faq.FAQFragment;

/**
 * Bound reference to FAQFragment.setupContentView on the receiver given to the constructor, with
 * three arguments.
 */
public final class ContentSetupRef extends gw.a_2 implements fw.q_2<SwipeRefreshLayout, RecyclerView, xv.d_2<? super uv.l_2>, Object> {
    public ContentSetupRef(Object obj) {
        super(3, obj, FAQFragment.class, "setupContentView", "setupContentView(Landroidx/swiperefreshlayout/widget/SwipeRefreshLayout;Landroidx/recyclerview/widget/RecyclerView;)V", 4);
    }

    @Override
    public final Object f(SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView, xv.d_2<? super uv.l_2> continuation) {
        int i2 = FAQFragment.defaultCode;
        ((FAQFragment) this.receiver).setupContentView(swipeRefreshLayout, recyclerView);
        return uv.l_2.a;
    }
}
