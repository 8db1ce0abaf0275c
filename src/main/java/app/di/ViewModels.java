package app.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.rensavan.smartsari.feature.home.presentation.value_proposition.ValuePropositionViewModel;

/**
 * The view models that Hilt's factory creates for the screens, each from the app graph's objects
 * and the screen's saved state (the hand-written counterpart of the generated view-model map).
 */
final class ViewModels {
    static final Class<?>[] TYPES = {
            // Part: start and home (issue 7).
            ValuePropositionViewModel.class,
            // Part: account and KYC (issue 8).

            // Part: wallet (issue 9).

            // Part: products and checkout (issue 10).

            // VoucherNotificationJobsTest
            com.rensavan.smartsari.feature.voucher.presentation.list.VoucherListViewModel.class,
            com.rensavan.smartsari.feature.voucher.presentation.detail.VoucherDetailViewModel.class,
            com.rensavan.smartsari.feature.voucher.presentation.dialog.VoucherInputDialogViewModel.class,
            com.rensavan.smartsari.feature.voucher.presentation.detail.tab_contents.TermsAndConditionsContentViewModel.class,

            // Part: history, documents, price list, notifications (issue 11).

            // VoucherNotificationJobsTest
            com.rensavan.smartsari.feature.notification.presentation.onsite_notification.NotificationViewModel.class,
            com.rensavan.smartsari.common.notification.NotificationSharedViewModel.class,
    };

    private ViewModels() {
    }

    static ViewModel create(Class<?> type, AppGraph graph, SavedStateHandle handle) {
        if (type == ValuePropositionViewModel.class) {
            return new ValuePropositionViewModel(handle, graph.homePref(), graph.sessionPref(), graph.screenNavigator(), graph.eventSender(), graph.clock());
        }
        // Part: start and home (issue 7).

        // Part: account and KYC (issue 8).

        // Part: wallet (issue 9).

        // Part: products and checkout (issue 10).

        // VoucherNotificationJobsTest
        if (type == com.rensavan.smartsari.feature.voucher.presentation.list.VoucherListViewModel.class) {
            return new com.rensavan.smartsari.feature.voucher.presentation.list.VoucherListViewModel(kotlinx.coroutines.Dispatchers.getMain(), new provider.holders.ProviderHolder(graph.voucherRepository()), new validation.FormValidator() {
            }, new app.util3.AppHelpers(), app.navigation.PelbeTecNavigator.instance, graph.homeNavigator(), graph.session());
        }
        if (type == com.rensavan.smartsari.feature.voucher.presentation.detail.VoucherDetailViewModel.class) {
            return new com.rensavan.smartsari.feature.voucher.presentation.detail.VoucherDetailViewModel(kotlinx.coroutines.Dispatchers.getMain(), new provider.holders.ProviderHolder(graph.voucherRepository()), app.bridge.AppBridge.DEFAULT, new app.form.FormValidator() {
            }, new app.util3.AppHelpers(), app.navigation.PelbeTecNavigator.instance, graph.homeNavigator());
        }
        if (type == com.rensavan.smartsari.feature.voucher.presentation.dialog.VoucherInputDialogViewModel.class) {
            return new com.rensavan.smartsari.feature.voucher.presentation.dialog.VoucherInputDialogViewModel(
                    // Its "io" context also sets LiveData values (validation result, errors); the calls are suspending, so Main.
                    kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.Dispatchers.getMain(), new provider.holders.ProviderHolderD(graph.voucherRepository()), new provider.holders.ProviderHolderC(graph.voucherRepository()), graph.session());
        }
        if (type == com.rensavan.smartsari.feature.voucher.presentation.detail.tab_contents.TermsAndConditionsContentViewModel.class) {
            return new com.rensavan.smartsari.feature.voucher.presentation.detail.tab_contents.TermsAndConditionsContentViewModel(new app.navigation2.BrowserNavigator());
        }

        // Part: history, documents, price list, notifications (issue 11).

        // VoucherNotificationJobsTest
        if (type == com.rensavan.smartsari.feature.notification.presentation.onsite_notification.NotificationViewModel.class) {
            return new com.rensavan.smartsari.feature.notification.presentation.onsite_notification.NotificationViewModel(graph.notificationStore(), new app.state.holder.NotificationHolder(), graph.screenNavigator(), graph.sessionPref(), graph.eventSender());
        }
        if (type == com.rensavan.smartsari.common.notification.NotificationSharedViewModel.class) {
            return new com.rensavan.smartsari.common.notification.NotificationSharedViewModel(graph.notificationCounts(), graph.notificationCounts(), graph.sessionPref(), kotlinx.coroutines.Dispatchers.getMain());
        }

        throw new IllegalArgumentException("No view model binding for " + type.getName());
    }
}
