package app.ui;

import app.ui.component.StatefulContainerComponent;

/**
 * Stateless, so the single shared instance can reset any container's state.
 */
public final class ResetAction extends lambdas.LambdaBase implements fw.l_2 {
    public static final ResetAction INSTANCE = new ResetAction();

    public ResetAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent contentContainerView = (StatefulContainerComponent) obj;
        fs.b_2.H0(contentContainerView, "it");
        contentContainerView.resetState();
        return uv.l_2.a;
    }
}
