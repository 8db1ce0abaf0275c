package app.form.generator;

import android.content.Context;

import bills.ShimmerView;

import runtime.Intrinsics;

import functions.Function1;
import lambdas.LambdaBase;

/**
 * Builds a shimmer placeholder view for the given context. A null context fails fast.
 */
public final class CreateFormViewFactory extends LambdaBase implements Function1 {

    public CreateFormViewFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        return new ShimmerView(context);
    }
}
