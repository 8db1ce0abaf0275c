/*
 * Creates a LoadingBlockView for the context it is given. It serves as the view factory for the
 * withdraw loading row.
 */
package withdrawbalance;

import android.content.Context;

import app.loading.LoadingBlockView;

public final class WithdrawLoadingViewFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public WithdrawLoadingViewFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return new LoadingBlockView((Context) o);
    }
}
