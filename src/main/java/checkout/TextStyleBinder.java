/*
 * Singleton state patch that ViewSwitcherFactory applies to each message text it creates. It
 * receives the label's state as its receiver and sets only textColor, to AppColors.errorColor.
 */
package checkout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.imageview.StatefulLabelView;
import app.theme.AppColors;

public final class TextStyleBinder extends Lambda implements Function1 {
    public static final TextStyleBinder INSTANCE = new TextStyleBinder();

    public TextStyleBinder() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        StatefulLabelView.LabelState label = (StatefulLabelView.LabelState) obj;
        Intrinsics.checkNotNullParameter(label, "$this$bind");
        label.textColor = AppColors.errorColor;
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
