package app.emptystate;

import app.imageview.StatefulLabelView;
import gw.LambdaBase;

/**
 * Description text, at most three lines. Gravity and color are left as they were.
 */
public final class DescriptionBinder extends LambdaBase implements fw.l_2 {
    public final EmptyStateView2.ViewState $state;

    public DescriptionBinder(EmptyStateView2.ViewState viewState) {
        super(1);
        this.$state = viewState;
    }

    @Override
    public Object invoke(Object o) {
        StatefulLabelView.LabelState labelState2 = (StatefulLabelView.LabelState) o;
        fs.b_2.H0(labelState2, "$this$bind");
        String str = this.$state.description;
        if (str != null) {
            labelState2.text = str;
            labelState2.maxLines = 3;
            return uv.l_2.a;
        }
        // Only a null description gets here; the bind then throws.
        fs.b_2.D3("description");
        throw null;
    }
}
