/*
 * Stateless factory that creates a new LabelSwitchView for the given context on each call;
 * SwitchConfigurator fills its state.
 */
package app.receipt.settings;

import android.content.Context;

import app.ui.components.LabelSwitchView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SwitchViewFactory extends Lambda implements Function1 {
    public static final SwitchViewFactory INSTANCE = new SwitchViewFactory();

    public SwitchViewFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Context context = (Context) o;
        // A null context fails here rather than inside the view's constructor.
        Intrinsics.checkNotNullParameter(context, "it");
        return new LabelSwitchView(context);
    }
}
