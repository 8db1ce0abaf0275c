package app.home;

import android.content.Context;

import app.carousel.HomeNudgeView;
import app.theme.AppColors;
import app.ui.component.BaseComponent;

public final class LoginItemFactory extends gw.j implements fw.l_2<Context, BaseComponent> {

    public LoginItemFactory() {
        super(1);
    }

    @Override // fw.l_2
    public BaseComponent invoke(Context context) {
        Context context2 = context;
        fs.b_2.H0(context2, "context");
        HomeNudgeView homeNudgeView = new HomeNudgeView(context2);
        // Each call creates a new nudge view with the shared item background colour.
        homeNudgeView.setBackgroundColor(AppColors.itemBackground);
        return homeNudgeView;
    }
}
