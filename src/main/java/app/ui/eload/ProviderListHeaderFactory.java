/*
 * Creates the TextFieldWithIconButton whose state the phone input builder fills.
 * setHorizontalVertical gives it 16 horizontal and 16 vertical spacing, and
 * applyHorizontalVertical gives it 0 horizontal and 8 vertical.
 */
package app.ui.eload;

import android.content.Context;

import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.ui.components.TextFieldWithIconButton;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProviderListHeaderFactory extends Lambda<BaseComponent> implements Function1<Context, BaseComponent> {
    @Override
    public BaseComponent invoke(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Built from the Context passed in, not from a captured one.
        TextFieldWithIconButton textFieldWithIconButton = new TextFieldWithIconButton(context);
        textFieldWithIconButton.setHorizontalVertical(Spacing.x16, Spacing.x16);
        textFieldWithIconButton.applyHorizontalVertical(Spacing.x0, Spacing.x8);
        return textFieldWithIconButton;
    }

    public ProviderListHeaderFactory() {
        super(1);
    }
}
