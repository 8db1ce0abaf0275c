/*
 * Row-click callback that passes the article captured at bind time to the adapter's onItemClick.
 */
package app.faq;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import app.help.model.FaqArticle;
import kotlin.jvm.internal.Lambda;

public final class FaqClickHandler extends Lambda implements Function1 {
    public final FaqArticle faq;
    public final FaqAdapter this$0;

    public FaqClickHandler(FaqArticle faqArticle, FaqAdapter adapter) {
        super(1);
        this.faq = faqArticle;
        this.this$0 = adapter;
    }

    @Override
    public Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((View) it, "it");
        // The item can be null for a placeholder row, and the callback can be null; if either is
        // null, the tap does nothing.
        FaqArticle item = faq;
        if (item != null) {
            Function1<FaqArticle, Unit> function1 = this$0.onItemClick;
            if (function1 != null) {
                function1.invoke(item);
            }
        }
        return Unit.INSTANCE;
    }
}
