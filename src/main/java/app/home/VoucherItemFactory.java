package app.home;

import android.content.Context;

import app.carousel.NudgeCard;
import app.theme.AppColors;
import app.ui.component.BaseComponent;

public final class VoucherItemFactory extends gw.j implements fw.l_2<Context, BaseComponent> {

    public VoucherItemFactory() {
        super(1);
    }

    @Override // fw.l_2
    public BaseComponent invoke(Context context) {
        Context context2 = context;
        fs.b_2.H0(context2, "context");
        // Each call creates a new nudge card with the shared item background colour.
        NudgeCard nudgeCard = new NudgeCard(context2);
        nudgeCard.setBackgroundColor(AppColors.itemBackground);
        return nudgeCard;
    }
}
