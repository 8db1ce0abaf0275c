/*
 * Value holder for one page of FAQ articles, carrying its page index and a total count alongside
 * the items.
 */
package paging;

import app.help.model.FaqArticle;

import java.util.List;

public final class ItemsPage {
    public final List<FaqArticle> items;
    public final int pageIndex;
    public final int totalCount;

    public ItemsPage(List<FaqArticle> items, int pageIndex, int totalCount) {
        this.items = items;
        this.pageIndex = pageIndex;
        this.totalCount = totalCount;
    }
}
