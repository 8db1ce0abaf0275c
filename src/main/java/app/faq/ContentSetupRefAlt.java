package app.faq;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.AdaptedFunctionReference;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rensavan.smartsari.feature.account.presentation.faq.FAQFragment;

/**
 * Same binding as ContentSetupRef: FAQFragment.setupContentView on the receiver passed in.
 */
public final class ContentSetupRefAlt extends AdaptedFunctionReference implements Function3<SwipeRefreshLayout, RecyclerView, Continuation<? super Unit>, Object> {
    public ContentSetupRefAlt(Object obj) {
        super(3, obj, FAQFragment.class, "setupContentView", "setupContentView(Landroidx/swiperefreshlayout/widget/SwipeRefreshLayout;Landroidx/recyclerview/widget/RecyclerView;)V", 4);
    }

    @Override
    public final Object f(SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView, Continuation<? super Unit> continuation) {
        int i2 = FAQFragment.defaultCode;
        ((FAQFragment) this.receiver).setupContentView(swipeRefreshLayout, recyclerView);
        return Unit.INSTANCE;
    }
}
