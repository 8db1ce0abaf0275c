/*
 * Action taking a GridSectionView that ignores the view. It asks the tab's view model to report
 * the time every tracked row has been on screen.
 */
package app.pelbetec;

import app.ui.components.GridSectionView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class LogDurationsAction extends Lambda implements Function1 {
    public final CreditsTab this$0;

    public LogDurationsAction(CreditsTab creditsTab) {
        super(1);
        this.this$0 = creditsTab;
    }

    @Override // fw.Function1
    public final Object invoke(Object obj) {
        invoke((GridSectionView) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(GridSectionView gridSectionView) {
        this.this$0.viewModel.logAllDurations();
    }
}
