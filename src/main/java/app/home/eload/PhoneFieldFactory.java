/*
 * Creates the TextFieldWithIconButton view for the phone input from the given Context, sets its
 * margins from Spacing and gives it the section background colour.
 */
package app.home.eload;

import android.content.Context;

import app.theme.AppColors;
import app.ui.component.Spacing;
import app.ui.components.TextFieldWithIconButton;

public final class PhoneFieldFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    @Override
    public Object invoke(Object o) {
        TextFieldWithIconButton phoneField = new TextFieldWithIconButton((Context) o);
        phoneField.applyMargins(Spacing.x16, Spacing.x0, Spacing.x16, Spacing.x8);
        phoneField.backgroundColor(AppColors.SECTION_BACKGROUND);
        return phoneField;
    }

    public PhoneFieldFactory() {
        super(1);
    }
}
