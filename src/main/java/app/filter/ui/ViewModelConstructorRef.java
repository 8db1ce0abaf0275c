/*
 * A singleton factory that builds a LargeButton for a context by passing the context, together
 * with the name "p0", to ContextFactory.create.
 */
package app.filter.ui;

import android.content.Context;

import app.ui.components2.LargeButton;

import common.ContextFactory;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Lambda;

public final class ViewModelConstructorRef extends Lambda<LargeButton> implements Function1<Context, LargeButton> {
    /**
     * Stateless, so one instance is shared.
     */
    public static final ViewModelConstructorRef INSTANCE = new ViewModelConstructorRef();

    public ViewModelConstructorRef() {
        super(1);
    }

    @Override
    public LargeButton invoke(Context p0) {
        return ContextFactory.create(p0, "p0", p0);
    }
}
