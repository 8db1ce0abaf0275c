package app.ui.summary;

import params.SummaryParam;

public interface AdapterFactory {

    /**
     * Creates one provider for a given view model and param pair.
     */
    SummaryAdapterProvider create(final SummaryViewModel viewModel, final SummaryParam param);
}
