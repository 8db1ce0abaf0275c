package app.emptystate;

import app.imageview.StatefulLabelView;
import gw.LambdaBase;

/**
 * Label binder: description text, at most three lines, in the state's tintColor.
 */
public final class StyledDescriptionBinder extends LambdaBase implements fw.l_2 {
    public final EmptyStateView.EmptyStateState $state;

    public StyledDescriptionBinder(EmptyStateView.EmptyStateState emptyStateState) {
        super(1);
        this.$state = emptyStateState;
    }

    @Override
    public Object invoke(Object o) {
        StatefulLabelView.LabelState labelState2 = (StatefulLabelView.LabelState) o;
        fs.b_2.H0(labelState2, "$this$bind");
        EmptyStateView.EmptyStateState emptyStateState = this.$state;
        String str = emptyStateState.description;
        if (str != null) {
            labelState2.text = str;
            labelState2.gravity = 17;
            labelState2.maxLines = 3;
            labelState2.textColor = emptyStateState.tintColor;
            return uv.l_2.a;
        }
        // Only a null description gets here; throw null ends the bind, so description must be set
        // before binding.
        fs.b_2.D3("description");
        throw null;
    }
}
