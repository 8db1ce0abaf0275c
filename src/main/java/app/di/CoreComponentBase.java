/*
 * Abstract type that collects the injector and entry-point interfaces for fragment-level screens
 * and dialogs into one Hilt component type. It declares no members of its own. Whatever methods
 * its interfaces declare must therefore be supplied by the generated component that extends it.
 * GeneratedComponent marks it as such a component, and
 * HiltViewModelFactory.ViewModelFactoriesEntryPoint lets the same component hand out Hilt
 * view-model factories.
 */
package app.di;

import account2.AccountNavigator;
import app.update.dialog.AppUpdateDialogInjector;
import app.balancehistory.BalanceHistoryFragmentInjector;
import checkoutinjection.BillsCheckout_GeneratedInjector;
import bills.detail.BillsDetailBinder;
import app.bills.form.BillsFormListener;
import app.bills.list.ProductListListener;
import dagger.hilt.internal.GeneratedComponent;
import customersupport.CustomerSupportListener;
import dralabex.denomlist.DenomListCallback;
import app.eload.denom.FragmentRenderer;
import app.eload.detail.EloadDetailAttachListener;
import app.ui.eload.ProviderListNavigator;
import app.faq.FaqFragmentCallback;
import app.faq2.FaqScreenBinder;
import app.filter.ui.FilterBinder;
import dralabex.FragmentAction;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import app.home.fragment.HomeAttachListener;
import app.home.update.HomeTabCallback;
import app.invoice.input.InvoiceFragmentBinder;
import invoice.list.ui.InvoiceListener;
import kycinjector.DialogCancelListener;
import account.login.async.FragmentInjector;
import maintenance.MaintenanceDialogShower;
import app.notification4.NotificationFragmentAttacher;
import app.otp.InputOtpInjector;
import app.permission.rationale.RationaleDialogInjector;
import app.account.prepare.PrepareDocumentListener;
import app.ui.PriceListBinder;
import app.printer.BluetoothDevicesBinder;
import receipt.preview.ReceiptPreviewBinder;
import app.receipt.settings.ReceiptSettingsNavigator;
import register.BusinessTypeNavigator;
import register.RegisterNavigator;
import app.account.terms.TermsContentCallback;
import app.account.terms.TermsFragmentCallback;
import invoice.tinform.TinFormInjector;
import app.transaction.history.TransactionHistoryPagerListener;
import home.valueproposition.ValuePropositionCallback;
import kyc.dialog.verification.AccountVerificationCallback;
import kyc.dialog.verification.GeneralVerificationCallback;
import kyc.dialog.verification.VerifiedAccountCallback;
import voucher.detail.bind.VoucherDetailListener;
import app.voucher.dialog.VoucherDialogCallback;
import voucher.HowToUseInjector;
import voucher.TermsAndConditionsInjector;
import voucher.presentation.VoucherListBinder;
import transaction.history.wallet.WalletFragmentInjector;
import wallet.otp.OtpInputCallback;
import app.wallet.withdraw.ContentViewInjector;
import app.wallet.withdraw.WithdrawDestinationBinder;
import app.wallet.withdrawaldetail.WithdrawalDetailInjector;
import withdrawbalance.WithdrawFragmentBinder;

/**
 * Several interfaces share a simple name, such as CheckoutBinder, FragmentBinder and
 * FragmentCallback, so those are written with package-qualified names to avoid clashes. Elsewhere
 * the generated component is cast to a single interface, as ApplicationBase does with
 * SariSariApplicationInjector. Removing an interface from this list therefore takes that
 * capability away from the component, and any code that casts the component to the removed
 * interface would fail at runtime with a ClassCastException.
 */
public abstract class CoreComponentBase implements AccountNavigator, CustomerSupportListener, FaqFragmentCallback, FaqScreenBinder, FragmentInjector, InputOtpInjector, PrepareDocumentListener, BusinessTypeNavigator, RegisterNavigator, TermsContentCallback, TermsFragmentCallback, BillsCheckout_GeneratedInjector, BillsDetailBinder, BillsFormListener, ProductListListener, app.eload.checkout.CheckoutBinder, FragmentRenderer, EloadDetailAttachListener, ProviderListNavigator, dralabex.checkout.CheckoutBinder, DenomListCallback, app.dralabex.detail.FragmentBinder, FragmentAction, HomeTabCallback, HomeAttachListener, MaintenanceDialogShower, ValuePropositionCallback, InvoiceFragmentBinder, InvoiceListener, TinFormInjector, GeneralVerificationCallback, AccountVerificationCallback, VerifiedAccountCallback, DialogCancelListener, NotificationFragmentAttacher, PriceListBinder, BluetoothDevicesBinder, ReceiptPreviewBinder, ReceiptSettingsNavigator, FilterBinder, TransactionHistoryPagerListener, app.wallet.ui2.FragmentCallback, WalletFragmentInjector, VoucherDetailListener, HowToUseInjector, TermsAndConditionsInjector, VoucherDialogCallback, VoucherListBinder, addbalance.AddBalanceFragment_GeneratedInjector, BalanceHistoryFragmentInjector, OtpInputCallback, WithdrawFragmentBinder, ContentViewInjector, WithdrawDestinationBinder, WithdrawalDetailInjector, AppUpdateDialogInjector, RationaleDialogInjector, HiltViewModelFactory.ViewModelFactoriesEntryPoint, dralabex.PelbeTecProductListFragment_GeneratedInjector, evrotec.FragmentBinder, injection.ELoadProviderListFragmentInjector, voucherdialog.VoucherInputDialogFragmentInjector, voucherlist.VoucherListFragmentInjector, wallet.WithdrawDestinationContentFragment_GeneratedInjector, wallet.WithdrawDestinationFragment_GeneratedInjector, app.transaction.history.TransactionHistoryPagerFragment_GeneratedInjector, detailinjection.BillsTransactionDetailFragment_GeneratedInjector, GeneratedComponent {
}
