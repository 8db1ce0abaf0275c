package app.carousel;

import android.view.View;

public final class PrimaryClickListener extends gw.j implements fw.l_2 {
    public final HomeNudgeView.NudgeState $state;

    public PrimaryClickListener(HomeNudgeView.NudgeState nudgeState) {
        super(1);
        this.$state = nudgeState;
    }

    @Override
    public Object invoke(Object obj) {
        fs.b_2.H0((View) obj, "it");
        // primaryAction is read at click time, so replacing it after binding still takes effect.
        this.$state.primaryAction.invoke();
        return uv.l_2.a;
    }
}
