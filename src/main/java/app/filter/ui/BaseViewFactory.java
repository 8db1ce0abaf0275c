/*
 * A singleton factory that, given a Context, builds a new CheckboxLabel with a bottom margin of
 * Spacing.x16, set through the margins helper's default-argument form.
 */
package app.filter.ui;

import android.content.Context;

import app.ui.component.MarginsKt;
import app.ui.component.Spacing;
import app.ui.input.CheckboxLabel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BaseViewFactory extends Lambda<CheckboxLabel> implements Function1<Context, CheckboxLabel> {

    /**
     * A single stateless instance shared by every caller; each invoke still returns a new view.
     */
    public static final BaseViewFactory INSTANCE = new BaseViewFactory();

    public BaseViewFactory() {
        super(1);
    }

    @Override
    public CheckboxLabel invoke(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        CheckboxLabel view = new CheckboxLabel(context);
        // only the bottom margin is given, the other three keep their defaults
        MarginsKt.setMargins$default(view, null, null, null, Spacing.x16, 7, null);
        return view;
    }
}
