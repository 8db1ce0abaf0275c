package app.emptystate;

import app.imageview.StatefulLabelView;
import gw.LambdaBase;

/**
 * Title binder: the state's title, at most two lines.
 */
public final class TitleBinder extends LambdaBase implements fw.l_2 {
    public final EmptyStateView2.ViewState $state;

    public TitleBinder(EmptyStateView2.ViewState viewState) {
        super(1);
        this.$state = viewState;
    }

    @Override
    public Object invoke(Object o) {
        StatefulLabelView.LabelState labelState2 = (StatefulLabelView.LabelState) o;
        fs.b_2.H0(labelState2, "$this$bind");
        String str = this.$state.title;
        if (str != null) {
            labelState2.text = str;
            labelState2.maxLines = 2;
            return uv.l_2.a;
        }
        // Only a null title gets here; throw null ends the bind.
        fs.b_2.D3("title");
        throw null;
    }
}
