package app.ui.fragmentlist;

import paging2.PagingArgs;

/**
 * Creates one binder for each view model and paging arguments pair. The binder rejects null for
 * either.
 */
public interface FragmentListBinderFactory {
    FragmentListBinder create(FragmentListViewModel viewModel, PagingArgs param);

    /** create for a checkout's product section param: its title, value and description rows. */
    default FragmentListBinder create(FragmentListViewModel viewModel, paging2.ProductSectionParam param) {
        return create(viewModel, new PagingArgs(param.title, param.value, param.description));
    }
}
