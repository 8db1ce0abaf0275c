/*
 * Creates a HomeNudgeView for the given context and paints it with AppColors.itemBackground;
 * buildLoginSection pairs it with the number 602 in the login MoleculeItem.
 */
package app.home;

import android.content.Context;

import app.carousel.HomeNudgeView;
import app.theme.AppColors;
import app.ui.component.BaseComponent;

public final class LoginItemFactory extends kotlin.jvm.internal.Lambda<BaseComponent> implements kotlin.jvm.functions.Function1<Context, BaseComponent> {

    public LoginItemFactory() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public BaseComponent invoke(Context context) {
        Context context2 = context;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context2, "context");
        HomeNudgeView homeNudgeView = new HomeNudgeView(context2);
        homeNudgeView.setBackgroundColor(AppColors.itemBackground);
        return homeNudgeView;
    }
}
