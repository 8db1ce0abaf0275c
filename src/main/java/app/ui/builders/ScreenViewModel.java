/*
 * Section view model holding a ProductNameState and fed by a CardActionsView: bind registers that
 * data source and subscribes to its loading state and live items, while getViewState and
 * setViewState expose the base state under other names.
 */
package app.ui.builders;

import app.dispatch.CallbackRouter;
import app.dispatch.MultiListener;
import app.productname.ProductNameState;
import app.ui.cards.CardActionsView;
import app.ui.section.BaseSection;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenViewModel extends BaseSection<ProductNameState, CardActionsView> {

    public static final int STABLE;

    static {
        STABLE = 0;
    }

    public ScreenViewModel() {
        super(new ProductNameState(false, null, 3));
    }

    /** The names the dispatchers use for the section state. */
    public ProductNameState getViewState() {
        return getState2();
    }

    public void setViewState(ProductNameState state) {
        setState(state);
    }

    public void bind(CardActionsView externalData) {
        Intrinsics.checkNotNullParameter(externalData, "externalData");
        // The source is set before observing, so it is in place when the two observers are
        // registered.
        setExternalDataSource(externalData);
        observe(externalData.getLoadingState(), new MultiListener(this, 6));
        observe(externalData.getLiveItems(), new CallbackRouter(this, 8));
    }
}
