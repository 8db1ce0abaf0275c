/*
 * Does nothing and returns Unit. Its single INSTANCE serves as an empty state update for the
 * withdraw loading row.
 */
package withdrawbalance;

public final class WithdrawNoOpAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final WithdrawNoOpAction INSTANCE = new WithdrawNoOpAction();

    public WithdrawNoOpAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return kotlin.Unit.INSTANCE;
    }
}
