package app.transaction;

public final class ClickHandler extends gw.j implements fw.l_2 {
    public final TransactionItemView.ItemState itemState;

    public ClickHandler(TransactionItemView.ItemState itemState) {
        super(1);
        this.itemState = itemState;
    }

    /**
     * The clicked view is ignored. onClick is called only when set at click time; otherwise
     * nothing happens.
     */
    @Override
    public Object invoke(Object view) {
        fw.a_2<uv.l_2> onClick = this.itemState.onClick;
        if (onClick != null) {
            onClick.invoke();
        }
        return uv.l_2.a;
    }
}
