package app.emptystate;

import app.imageview.StatefulLabelView;
import gw.LambdaBase;

/**
 * Sets only the label's text color to the captured int; all other label fields are left untouched.
 */
public final class TitleColorBinder extends LambdaBase implements fw.l_2 {
    public final int $titleColor;

    public TitleColorBinder(int i) {
        super(1);
        this.$titleColor = i;
    }

    @Override
    public Object invoke(Object o) {
        StatefulLabelView.LabelState labelState2 = (StatefulLabelView.LabelState) o;
        fs.b_2.H0(labelState2, "$this$bind");
        labelState2.textColor = this.$titleColor;
        return uv.l_2.a;
    }
}
