package app.ui;

import app.ui.component.StatefulContainerComponent;

/**
 * Applies the stored state function to the given container and returns the unit value.
 */
public final class StateSetter extends lambdas.LambdaBase implements fw.l_2 {
    public final fw.l_2 $state;

    public StateSetter(fw.l_2 function1) {
        super(1);
        this.$state = function1;
    }

    @Override
    public Object invoke(Object obj) {
        StatefulContainerComponent contentContainerView = (StatefulContainerComponent) obj;
        fs.b_2.H0(contentContainerView, "it");
        contentContainerView.updateState(this.$state);
        return uv.l_2.a;
    }
}
