/*
 * Three-argument callback, built the same way as ContentSetupRef, that hands the given layout and
 * list to FAQFragment.setupContentView and returns Unit at once, ignoring the continuation.
 */
package app.faq;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rensavan.smartsari.feature.account.presentation.faq.FAQFragment;

public final class ContentSetupRefAlt extends Lambda<Object> implements Function3<SwipeRefreshLayout, RecyclerView, Continuation<? super Unit>, Object> {
    /**
     * Kept untyped; each invoke casts it to FAQFragment, so passing anything else fails only when
     * the callback runs.
     */
    private final Object receiver;

    public ContentSetupRefAlt(Object obj) {
        super(3);
        this.receiver = obj;
    }

    @Override
    public final Object invoke(SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView, Continuation<? super Unit> continuation) {
        int i2 = FAQFragment.defaultCode;
        ((FAQFragment) this.receiver).setupContentView(swipeRefreshLayout, recyclerView);
        return Unit.INSTANCE;
    }
}
