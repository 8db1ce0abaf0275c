package app.transaction.status;

import android.content.Context;

import app.transaction.TransactionCountdownView;
import fs.Intrinsics;
import fw.Function1;
import gw.LambdaBase;

/**
 * View factory that builds a TransactionCountdownView from the given context.
 */
public final class CalloutViewFactory extends LambdaBase implements Function1 {

    public CalloutViewFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        Intrinsics.checkNotNullParameter(context, "context");
        return new TransactionCountdownView(context);
    }
}
