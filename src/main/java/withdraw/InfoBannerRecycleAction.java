package withdraw;

import banner.InfoBanner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Drops the state of the info banner row when its view is recycled. */
public final class InfoBannerRecycleAction implements Function1<InfoBanner, Unit> {
    public static final InfoBannerRecycleAction INSTANCE = new InfoBannerRecycleAction();

    private InfoBannerRecycleAction() {
    }

    @Override
    public Unit invoke(InfoBanner view) {
        view.resetState();
        return Unit.INSTANCE;
    }
}
