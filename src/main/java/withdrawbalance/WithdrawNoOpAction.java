package withdrawbalance;

/**
 * Callback that ignores its argument and returns the shared result. It serves as an empty state
 * update.
 */
public final class WithdrawNoOpAction extends gw.j implements fw.l_2 {
    public static final WithdrawNoOpAction INSTANCE = new WithdrawNoOpAction();

    public WithdrawNoOpAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return uv.l_2.a;
    }
}
