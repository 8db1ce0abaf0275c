/*
 * Adapts a row click to the row's current state: when invoked, it ignores the clicked view, calls
 * the state's onClick if one is set, and returns Unit.
 */
package app.transaction;

public final class ClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final TransactionItemView.ItemState itemState;

    public ClickHandler(TransactionItemView.ItemState itemState) {
        super(1);
        this.itemState = itemState;
    }

    @Override
    public Object invoke(Object view) {
        kotlin.jvm.functions.Function0<kotlin.Unit> onClick = this.itemState.onClick;
        if (onClick != null) {
            onClick.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
