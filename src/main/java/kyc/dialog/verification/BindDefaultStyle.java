/*
 * Singleton bind block that sets a SeparatorLineState's color to AppColors.SEPARATOR and changes
 * nothing else. Its generic types let invoke take the state directly, without a cast.
 */
package kyc.dialog.verification;

import app.grid.SeparatorLineView;
import app.theme.AppColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BindDefaultStyle extends Lambda<Unit> implements Function1<SeparatorLineView.SeparatorLineState, Unit> {

    public static final BindDefaultStyle INSTANCE = new BindDefaultStyle();

    public BindDefaultStyle() {
        super(1);
    }

    @Override
    public Unit invoke(SeparatorLineView.SeparatorLineState obj) {
        SeparatorLineView.SeparatorLineState separatorLineState2 = obj;
        // A null state fails here and reports the parameter name $this$bind.
        Intrinsics.checkNotNullParameter(separatorLineState2, "$this$bind");
        separatorLineState2.color = AppColors.SEPARATOR;
        return Unit.INSTANCE;
    }
}
