/*
 * Decides an empty state's bottom spacing from its caption and footer. The result goes into a
 * shared ObjectRef, a mutable box, so it reaches whoever holds the same ref.
 */
package app.emptystate;

import app.ui.component.Spacing;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.Unit;

public final class EmptyStateBottomMarginBinder extends Lambda implements Function1 {
    @Override
    public Object invoke(Object value) {
        EmptyStateView.EmptyStateState $this$state = (EmptyStateView.EmptyStateState)value;
        Intrinsics.checkNotNullParameter($this$state, "$this$state");
        String caption = $this$state.caption;
        // Null and "" both count as absent. Example: caption "" and footer null give x0, while a
        // caption of "Retry" alone gives x28. applyAliases writes both fields, so the result
        // depends on whether it ran first.
        boolean hasCaption = caption != null && caption.length() != 0;
        String footer = $this$state.footer;
        boolean hasFooter = footer != null && footer.length() != 0;

        // No margin when neither text is present
        if (!hasCaption && !hasFooter) {
            bottomMargin.element = Spacing.x0;
        } else {
            bottomMargin.element = Spacing.x28;
        }

        return Unit.INSTANCE;
    }

    public EmptyStateBottomMarginBinder(ObjectRef<Spacing> bottomMargin) {
        super(1);
        this.bottomMargin = bottomMargin;
    }

    public final ObjectRef<Spacing> bottomMargin;
}
