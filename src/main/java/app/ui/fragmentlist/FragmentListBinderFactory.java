package app.ui.fragmentlist;

import paging2.PagingArgs;

/**
 * Creates one binder for each view model and paging arguments pair. The binder rejects null for
 * either.
 */
public interface FragmentListBinderFactory {
    FragmentListBinder create(FragmentListViewModel viewModel, PagingArgs param);
}
