/*
 * Creates a new SectionHeaderCapsuleView for the given context; StatusBinder fills the
 * CapsuleState of this view type. A null context throws first.
 */
package app.transaction.status;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import sectionheader.SectionHeaderCapsuleView;

public final class TimeProgressFactory extends Lambda implements Function1 {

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
