package totalprice;

import app.event.EventBridge;
import app.ui.section.BaseSection;

import pricing.TotalPriceState;

/**
 * The total-price section's view model type (app.totalprice.BalanceViewModel is the one): a section
 * over the total-price state, fed by its external data source.
 */
public abstract class TotalPriceViewModel extends BaseSection<TotalPriceState, EventBridge> {
    public static final int DEFAULT_VERSION = 0;

    protected TotalPriceViewModel(TotalPriceState initialState) {
        super(initialState);
    }
}
