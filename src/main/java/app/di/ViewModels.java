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

            // KycTaxJobsTest
            com.rensavan.smartsari.feature.kyc.presentation.entry.KycEntryViewModel.class,
            com.rensavan.smartsari.feature.kyc.presentation.dialog.verification.VerifiedAccountDialogViewModel.class,
            // Part: wallet (issue 9).

            // Part: products and checkout (issue 10).

            // Part: history, documents, price list, notifications (issue 11).

            // KycTaxJobsTest
            com.rensavan.smartsari.feature.invoice.presentation.tin_form.TinFormViewModel.class,
            com.rensavan.smartsari.feature.invoice.presentation.invoice_list.TaxInvoiceViewModel.class,
            com.rensavan.smartsari.feature.invoice.presentation.invoice_input.InvoiceInputViewModel.class,
    };

    private ViewModels() {
    }

    static ViewModel create(Class<?> type, AppGraph graph, SavedStateHandle handle) {
        if (type == ValuePropositionViewModel.class) {
            return new ValuePropositionViewModel(handle, graph.homePref(), graph.sessionPref(), graph.screenNavigator(), graph.eventSender(), graph.clock());
        }
        // Part: start and home (issue 7).

        // Part: account and KYC (issue 8).

        // KycTaxJobsTest
        if (type == com.rensavan.smartsari.feature.kyc.presentation.entry.KycEntryViewModel.class) {
            return new com.rensavan.smartsari.feature.kyc.presentation.entry.KycEntryViewModel(new app.kyc.usecase.GetKycUrlUseCase(graph.kycRepository()), graph.kycNavigator());
        }
        if (type == com.rensavan.smartsari.feature.kyc.presentation.dialog.verification.VerifiedAccountDialogViewModel.class) {
            return new com.rensavan.smartsari.feature.kyc.presentation.dialog.verification.VerifiedAccountDialogViewModel(graph.sessionPref(), graph.eventSender());
        }
        // Part: wallet (issue 9).

        // Part: products and checkout (issue 10).

        // Part: history, documents, price list, notifications (issue 11).

        // KycTaxJobsTest
        if (type == com.rensavan.smartsari.feature.invoice.presentation.tin_form.TinFormViewModel.class) {
            return new com.rensavan.smartsari.feature.invoice.presentation.tin_form.TinFormViewModel(handle, graph.accountPref(), graph.updateUserInfoUseCase(),
                    new app.navigation2.LoadingCounter(), graph.homeNavigator(), new app.navigation2.DeepLinkRouter(new app.navigation2.BrowserNavigator(),
                    new app.support2.IntentResolver(graph.deeplinkDelegate())), kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.Dispatchers.getMain(),
                    kotlinx.coroutines.Dispatchers.getMain(), new validation.rules.TinValidator(), graph.sessionPref(), graph.eventSender());
        }
        if (type == com.rensavan.smartsari.feature.invoice.presentation.invoice_list.TaxInvoiceViewModel.class) {
            return new com.rensavan.smartsari.feature.invoice.presentation.invoice_list.TaxInvoiceViewModel(new app.component.ComponentViewUtils(), handle, graph.accountPref(),
                    kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.Dispatchers.getMain(), new lifecycle.LifecycleHolder(graph.invoiceRepository()),
                    new app.files.MediaFileSaver(), new app.navigation2.MiscNavigator(), new app.navigation2.LoadingCounter());
        }
        if (type == com.rensavan.smartsari.feature.invoice.presentation.invoice_input.InvoiceInputViewModel.class) {
            return new com.rensavan.smartsari.feature.invoice.presentation.invoice_input.InvoiceInputViewModel(handle, graph.updateUserInfoUseCase(), new app.navigation2.LoadingCounter(),
                    new app.invoice.input.InvoiceInputDraftStore(graph.accountPref()), kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.Dispatchers.getMain(),
                    kotlinx.coroutines.Dispatchers.getMain(), new validation.rules.TinValidator(), new validation.rules.AddressValidator());
        }
        throw new IllegalArgumentException("No view model binding for " + type.getName());
    }
}
