/*
 * Layout rules applied to navBarContainer once the search container has been added to it. They
 * align the search container to the parent's start edge and to its top-end corner.
 */
package app.imagebase;

import app.ui.util.RelativeLayoutHelper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CancelLayoutRules extends Lambda implements Function1 {
    public final SearchNavBar<SearchNavBar.State> this$0;

    @Override
    public Object invoke(Object p1) {
        RelativeLayoutHelper $this$layoutRules = (RelativeLayoutHelper) p1;
        $this$layoutRules.alignParentStart(this.this$0.searchBarContainer);
        $this$layoutRules.alignParentTopEnd(this.this$0.searchBarContainer);
        return Unit.INSTANCE;
    }

    public CancelLayoutRules(SearchNavBar<SearchNavBar.State> navBar) {
        super(1);
        this.this$0 = navBar;
    }
}
