/*
 * Pairs each accepted path template with the single instance of its handler, for DeeplinkDelegate
 * to scan in list order. No two templates here can match the same path: templates with the same
 * segment count differ in their first literal segment. Because of this, reordering the list does
 * not change which handler receives a link.
 */
package deeplink;

import com.rensavan.smartsari.feature.deeplink.registry.AddBalanceDeeplink;
import com.rensavan.smartsari.feature.deeplink.registry.BalanceDetailDeeplink;
import com.rensavan.smartsari.feature.deeplink.registry.FAQDeeplink;
import com.rensavan.smartsari.feature.deeplink.registry.FAQNestedDeeplink;
import com.rensavan.smartsari.feature.deeplink.registry.KycDeeplink;
import com.rensavan.smartsari.feature.deeplink.registry.LogoutDeeplink;
import com.rensavan.smartsari.feature.deeplink.registry.PelbeTecDenomDeepLink;
import com.rensavan.smartsari.feature.deeplink.registry.PelbeTecListDeeplink;
import com.rensavan.smartsari.feature.deeplink.registry.PrinterListDeeplink;
import com.rensavan.smartsari.feature.deeplink.registry.SelectELoadProviderDealDeepLink;
import com.rensavan.smartsari.feature.deeplink.registry.SelectELoadProviderDeepLink;
import com.rensavan.smartsari.feature.deeplink.registry.TransactionDetailDeeplink;
import com.rensavan.smartsari.feature.deeplink.registry.TransactionHistoryDeeplink;
import com.rensavan.smartsari.feature.deeplink.registry.VoucherDetailDeeplink;
import com.rensavan.smartsari.feature.deeplink.registry.VoucherListDeeplink;
import com.rensavan.smartsari.feature.deeplink.registry.WithdrawalDetailDeeplink;

import java.util.Arrays;
import java.util.List;

/**
 * The app's link paths and their handlers (what DeepLinkDispatch's processor generates from the
 * handlers' annotations). Paths come from the routes each handler rebuilds for the login redirect;
 * query values (phone-number, provider-name, name, parent_id, faq_title) are read from the link.
 */
public final class DeeplinkRegistry {
    /**
     * Holds only a static factory and is never instantiated.
     */
    private DeeplinkRegistry() {
    }

    /**
     * Builds a new fixed-size list on each call; adding or removing entries throws, but replacing
     * one is allowed. As an example, "/transaction-detail/x/42" matches only the transaction
     * entry, giving transaction_category "x" and order_id "42". "/faq-nested?parent_id=3" matches
     * the literal template, and the query supplies parent_id. A path with an extra segment, such
     * as "/kyc/step", matches no entry, and dispatchFrom reports that nothing handled it.
     */
    public static List<DeeplinkDelegate.Entry> entries() {
        return Arrays.asList(
                new DeeplinkDelegate.Entry("/add-balance", AddBalanceDeeplink.INSTANCE),
                new DeeplinkDelegate.Entry("/balance-detail/{id}", BalanceDetailDeeplink.INSTANCE),
                new DeeplinkDelegate.Entry("/faq", FAQDeeplink.INSTANCE),
                new DeeplinkDelegate.Entry("/faq-nested", FAQNestedDeeplink.INSTANCE),
                new DeeplinkDelegate.Entry("/kyc", KycDeeplink.INSTANCE),
                new DeeplinkDelegate.Entry("/logout", LogoutDeeplink.INSTANCE),
                new DeeplinkDelegate.Entry("/pelbetec-list", PelbeTecListDeeplink.INSTANCE),
                new DeeplinkDelegate.Entry("/pelbetec-denom", PelbeTecDenomDeepLink.INSTANCE),
                new DeeplinkDelegate.Entry("/printer-list", PrinterListDeeplink.INSTANCE),
                new DeeplinkDelegate.Entry("/eload-denom", SelectELoadProviderDealDeepLink.INSTANCE),
                new DeeplinkDelegate.Entry("/eload-providers", SelectELoadProviderDeepLink.INSTANCE),
                new DeeplinkDelegate.Entry("/transaction-detail/{transaction_category}/{order_id}", TransactionDetailDeeplink.INSTANCE),
                new DeeplinkDelegate.Entry("/transaction-history", TransactionHistoryDeeplink.INSTANCE),
                new DeeplinkDelegate.Entry("/voucher-detail/{voucher_code}", VoucherDetailDeeplink.INSTANCE),
                new DeeplinkDelegate.Entry("/voucher-list", VoucherListDeeplink.INSTANCE),
                new DeeplinkDelegate.Entry("/withdrawal-detail/{id}", WithdrawalDetailDeeplink.INSTANCE));
    }
}
