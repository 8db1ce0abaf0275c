package app.emptystate;

import app.imageview.StatefulLabelView;
import gw.LambdaBase;

/**
 * Works like TitleColorBinder: overwrites only textColor with the captured value.
 */
public final class TextColorBinder2 extends LambdaBase implements fw.l_2 {
    public final int $textColor;

    public TextColorBinder2(int i) {
        super(1);
        this.$textColor = i;
    }

    @Override
    public Object invoke(Object o) {
        StatefulLabelView.LabelState labelState2 = (StatefulLabelView.LabelState) o;
        fs.b_2.H0(labelState2, "$this$bind");
        labelState2.textColor = this.$textColor;
        return uv.l_2.a;
    }
}
