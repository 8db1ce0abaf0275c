package app.faq;

import android.view.View;

import app.help.model.FaqArticle;
import gw.j;

/**
 * Click handler for one cell; it holds the article and the adapter that were current when the cell
 * was bound.
 */
public final class FaqClickHandler extends j implements fw.l_2 {
    public final FaqArticle faq;
    public final FaqAdapter this$0;

    public FaqClickHandler(FaqArticle faqArticle, FaqAdapter adapter) {
        super(1);
        this.faq = faqArticle;
        this.this$0 = adapter;
    }

    @Override
    public Object invoke(Object it) {
        View it2 = (View) it;
        fs.b_2.H0(it2, "it");
        FaqArticle item = faq;
        if (item != null) {
            fw.l_2<FaqArticle, uv.l_2> function1 = this$0.onItemClick;
            if (function1 != null) {
                function1.invoke(item);
            }
        }
        return uv.l_2.a;
    }
}
