/*
 * Builds a ShimmerView from a Context that is checked for null first, and returns the new view as
 * the function result.
 */
package app.form.generator;

import android.content.Context;

import bills.ShimmerView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CreateFormViewFactory extends Lambda implements Function1 {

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
