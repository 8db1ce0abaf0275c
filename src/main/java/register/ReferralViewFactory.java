/*
 * A shared factory that builds a view from a Context. It declares the LargeButton constructor as
 * its target.
 */
package register;

import android.content.Context;

import app.ui.components2.LargeButton;

import factory.LargeButtonFactory;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ReferralViewFactory extends FunctionReferenceImpl implements Function1 {
    public static final ReferralViewFactory INSTANCE = new ReferralViewFactory();

    public ReferralViewFactory() {
        super(1, LargeButton.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public Object invoke(Object o) {
        Context p1 = (Context) o;
        // Construction is delegated to LargeButtonFactory.create, which receives the same Context
        // twice and the label "p0".
        return LargeButtonFactory.create(p1, "p0", p1);
    }
}
