package app.carousel;

import android.view.View;

public final class DismissClickListener extends gw.j implements fw.l_2 {
    public final HomeNudgeView.NudgeState $state;

    public DismissClickListener(HomeNudgeView.NudgeState nudgeState) {
        super(1);
        this.$state = nudgeState;
    }

    @Override
    public Object invoke(Object obj) {
        fs.b_2.H0((View) obj, "it");
        // Runs the state's primaryAction, read at click time, just as PrimaryClickListener does.
        this.$state.primaryAction.invoke();
        return uv.l_2.a;
    }
}
