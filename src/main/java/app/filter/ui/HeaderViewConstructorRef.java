/*
 * A singleton factory that makes a new SectionHeaderView for a context, after Kotlin's non-null
 * check on that context.
 */
package app.filter.ui;

import android.content.Context;

import sectionheader.SectionHeaderView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class HeaderViewConstructorRef extends Lambda<SectionHeaderView> implements Function1<Context, SectionHeaderView> {
    /**
     * Stateless, so one shared instance is reused by every caller.
     */
    public static final HeaderViewConstructorRef INSTANCE = new HeaderViewConstructorRef();

    public HeaderViewConstructorRef() {
        super(1);
    }

    @Override
    public SectionHeaderView invoke(Context p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return new SectionHeaderView(p0);
    }
}
