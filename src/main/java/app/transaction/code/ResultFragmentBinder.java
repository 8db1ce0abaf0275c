package app.transaction.code;

import androidx.fragment.app.Fragment;

import adapters.AdapterFactory;

import app.ui.section.SectionFragmentFactory;

import observers.StateObserver;

public final class ResultFragmentBinder extends SectionFragmentFactory {

    public kt.a_2<lt.a_2<?, ?>> adapter;

    public final xv.f dataLazy;

    public final xv.f adapterLazy;

    public final ResultViewModel viewModel;

    public ResultFragmentBinder(xv.f dataLazy, xv.f adapterLazy, ResultViewModel resultViewModel) {
        fs.b_2.H0(resultViewModel, "viewModel");
        this.dataLazy = dataLazy;
        this.adapterLazy = adapterLazy;
        this.viewModel = resultViewModel;
    }

    @Override
    public Object bind(Fragment fragment) {
        // The created adapter is kept in the field as well as returned.
        return adapter = AdapterFactory.create(fragment, "fragment");
    }

    @Override
    public void checkFragment(Fragment fragment) {
        fs.b_2.H0(fragment, "fragment");
        // Call this only once the fragment's view exists, since getViewLifecycleOwner throws
        // before then.
        this.viewModel.stateLiveData.f(fragment.getViewLifecycleOwner(), new StateObserver(fragment, this, 8));
    }
}
