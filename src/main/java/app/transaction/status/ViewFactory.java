package app.transaction.status;

import android.content.Context;

import app.ui.components.SectionHeaderShimmerBlock;
import fs.Intrinsics;
import fw.Function1;
import gw.LambdaBase;

/**
 * View factory for the header's shimmer placeholder, a SectionHeaderShimmerBlock.
 */
public final class ViewFactory extends LambdaBase implements Function1 {

    public ViewFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        Intrinsics.checkNotNullParameter(context, "context");
        return new SectionHeaderShimmerBlock(context);
    }
}
