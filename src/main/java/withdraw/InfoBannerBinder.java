package withdraw;

import banner.InfoBanner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Binds the info banner row: applies its bind action to the row's state. */
public final class InfoBannerBinder implements Function1<InfoBanner, Unit> {
    public final Function1 bindAction;

    public InfoBannerBinder(Function1 bindAction) {
        this.bindAction = bindAction;
    }

    @Override
    public Unit invoke(InfoBanner view) {
        view.updateState(bindAction);
        return Unit.INSTANCE;
    }
}
