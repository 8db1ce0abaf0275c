/*
 * Creates a new NudgeCard for the given context on every call, paints it with
 * AppColors.itemBackground, and returns it as a BaseComponent.
 */
package app.home;

import android.content.Context;

import app.carousel.NudgeCard;
import app.theme.AppColors;
import app.ui.component.BaseComponent;

public final class VoucherItemFactory extends kotlin.jvm.internal.Lambda<BaseComponent> implements kotlin.jvm.functions.Function1<Context, BaseComponent> {

    public VoucherItemFactory() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public BaseComponent invoke(Context context) {
        Context context2 = context;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context2, "context");
        NudgeCard nudgeCard = new NudgeCard(context2);
        nudgeCard.setBackgroundColor(AppColors.itemBackground);
        return nudgeCard;
    }
}
