/*
 * Passes each observed value, cast to String, to the captured HomeViewModel's handleError; variant
 * 0 and every other variant run identical code.
 */
package app.home.fragment;

import com.rensavan.smartsari.feature.home.presentation.home.HomeViewModel;

public final class HomeViewModelSearchListener implements androidx.lifecycle.Observer {
    public final int variant;
    public final HomeViewModel $viewModel;

    public HomeViewModelSearchListener(HomeViewModel homeViewModel, int variant) {
        this.variant = variant;
        this.$viewModel = homeViewModel;
    }

    @Override
    public final void onChanged(Object value) {
        switch (variant) {
            case 0:
                {
                    HomeViewModel viewModel = this.$viewModel;
                    // The cast lets null through to handleError, while a non-String value fails
                    // with ClassCastException before the view model is reached.
                    viewModel.handleError((String) value);
                    return;
                }
            default:
                {
                    HomeViewModel viewModel = this.$viewModel;
                    viewModel.handleError((String) value);
                    return;
                }
        }
    }
}
