package app.transaction.status;

import android.content.Context;

import fs.Intrinsics;
import fw.Function1;
import gw.LambdaBase;
import sectionheader.SectionHeaderCapsuleView;

/**
 * View factory for the status header row. It builds a SectionHeaderCapsuleView from the context.
 */
public final class TimeProgressFactory extends LambdaBase implements Function1 {

    public TimeProgressFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        Intrinsics.checkNotNullParameter(context, "context");
        return new SectionHeaderCapsuleView(context);
    }
}
