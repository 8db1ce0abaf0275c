/*
 * Layout rules applied to navBarContainer in the SearchNavBar constructor, after both its children
 * are added. The menu container goes to the top-end corner and the divider to the bottom edge.
 */
package app.imagebase;

import app.ui.util.RelativeLayoutHelper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ContainerLayoutRules extends Lambda implements Function1 {
    public final SearchNavBar<SearchNavBar.State> this$0;

    @Override
    public Object invoke(Object p1) {
        RelativeLayoutHelper $this$layoutRules = (RelativeLayoutHelper) p1;
        $this$layoutRules.alignParentTopEnd(this.this$0.navBarMenuContainer);
        $this$layoutRules.alignParentBottom(this.this$0.contentDivider);
        return Unit.INSTANCE;
    }

    public ContainerLayoutRules(SearchNavBar<SearchNavBar.State> navBar) {
        super(1);
        this.this$0 = navBar;
    }
}
