/*
 * Fills a StatefulLabelView.LabelState with the coming-soon footer. The text comes from a string
 * resource resolved through the captured Context, and the label uses the footer text color and is
 * centered horizontally.
 */
package analytics;

import android.content.Context;
import android.view.Gravity;

import app.imageview.StatefulLabelView;
import app.imageview.StatefulTextView;
import app.theme.AppColors;

import com.rensavan.smartsari.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ComingSoonFooterBuilder extends Lambda<Unit> implements Function1<StatefulLabelView.LabelState, Unit> {
    /**
     * This Context is used only to resolve the footer string each time the builder runs.
     */
    public final Context context;
    @Override
    public Unit invoke(StatefulLabelView.LabelState textState) {
        StatefulLabelView.LabelState labelState2 = textState;
        Intrinsics.checkNotNullParameter(labelState2, "$this$newItem");
        // The string is resolved on every invocation rather than once in the constructor.
        labelState2.text = this.context.getString(R.string.home_coming_soon_footer);
        labelState2.textColor = AppColors.footerText;
        labelState2.gravity = Gravity.CENTER_HORIZONTAL;
        return Unit.INSTANCE;
    }

    public ComingSoonFooterBuilder(Context context2) {
        super(1);
        this.context = context2;
    }
}
