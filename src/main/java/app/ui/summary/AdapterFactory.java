package app.ui.summary;

import params.SummaryParam;

public interface AdapterFactory {
    /**
     * create for a checkout's header section param (title, description, image URL): the title row
     * keeps its default label, the detail row shows the title over the description.
     */
    default SummaryAdapterProvider create(final SummaryViewModel viewModel, final header.HeaderSectionParam section) {
        return create(viewModel, new SummaryParam(null, section.title, section.description, section.imageUrl));
    }

    /**
     * Creates one provider for a given view model and param pair.
     */
    SummaryAdapterProvider create(final SummaryViewModel viewModel, final SummaryParam param);

    /**
     * create for a checkout's header section (its title, description and image URL): the title
     * row keeps its default label, the detail row shows the title over the description.
     */
    default SummaryAdapterProvider create(final SummaryViewModel viewModel, final kotlin.Triple<?, ?, ?> header) {
        return create(viewModel, new SummaryParam(null, header.getFirst(), header.getSecond(), header.getThird()));
    }
}
