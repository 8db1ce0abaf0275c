package app.navigation2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.rensavan.smartsari.R;

import java.math.BigDecimal;

import app.navigation.actions.ReferralNavigator;
import app.ui.cards.CardActionsView;

/**
 * The wallet's navigator (ReferralNavigator role, and the withdrawal-detail role of
 * CardActionsView.navigateToTransaction): wallet, top-up, withdraw destination, withdraw form,
 * withdrawal OTP, withdrawal detail and balance detail, each with the arguments its screen reads.
 * The shrinker's member names do not match what they open; the comments say which screen.
 */
public final class WalletNavigator implements ReferralNavigator, CardActionsView {
    private static Bundle referrer(Bundle bundle, String referrerScreen, String referrerUrl) {
        if (referrerScreen != null) bundle.putString("referrer_screen", referrerScreen);
        if (referrerUrl != null) bundle.putString("referrer_url", referrerUrl);
        return bundle;
    }

    /** The withdrawal detail. */
    @Override
    public void navigateToUserById(NavController navController, long withdrawalId, String referrerScreen, String referrerUrl) {
        navigateToWithdrawalDetail(navController, withdrawalId, referrerScreen, referrerUrl);
    }

    @Override
    public void navigateToReferral(NavController navController, String entityId, String code) {
        throw new UnsupportedOperationException("navigateToReferral");
    }

    @Override
    public void showReferral(Fragment fragment) {
        throw new UnsupportedOperationException("showReferral");
    }

    /** The withdraw destination (bank or e-wallet tab). */
    @Override
    public void navigateToTabIndex(NavController navController, int tabIndex, String referrerScreen, String referrerUrl) {
        Bundle bundle = referrer(new Bundle(), referrerScreen, referrerUrl);
        bundle.putInt("tabIndex", tabIndex);
        navController.navigate(R.id.action_withdrawDestinationFragment, bundle);
    }

    @Override
    public void navigateToAddress(NavController navController, String text, String provinceId) {
        throw new UnsupportedOperationException("navigateToAddress");
    }

    /** The top-up (add balance), with the remaining top-up limit. */
    @Override
    public void navigateToPrice(NavController navController, BigDecimal remainingTopupLimit, String referrerScreen, String referrerUrl) {
        Bundle bundle = referrer(new Bundle(), referrerScreen, referrerUrl);
        if (remainingTopupLimit != null) bundle.putSerializable("keyRemainingTopupLimit", remainingTopupLimit);
        navController.navigate(R.id.action_addBalanceFragment, bundle);
    }

    /** The withdrawal OTP: the user's phone, account number, receiver, amount, destination and fee. */
    @Override
    public void navigateToFilterResults(NavController navController, String phoneNumber, String accountNumber, String receiverName,
                                        BigDecimal amount, long destinationId, BigDecimal fee) {
        Bundle bundle = new Bundle();
        bundle.putString("phoneNumber", phoneNumber);
        bundle.putString("keyAccountNumber", accountNumber);
        bundle.putString("keyReceieverName", receiverName);
        bundle.putSerializable("keyAmount", amount);
        bundle.putLong("keyDestinationId", destinationId);
        bundle.putSerializable("keyWithdrawFee", fee);
        navController.navigate(R.id.action_walletInputOtpFragment, bundle);
    }

    /** The withdraw form for one destination. */
    @Override
    public void navigateToPromo(NavController navController, String destinationCode, String destinationName, long destinationId,
                                boolean isBank, BigDecimal fee, String referrerScreen, String referrerUrl) {
        Bundle bundle = referrer(new Bundle(), referrerScreen, referrerUrl);
        bundle.putLong("keyDestinationId", destinationId);
        bundle.putString("keyDestinationName", destinationName);
        bundle.putBoolean("keyIsBank", isBank);
        bundle.putSerializable("keyWithdrawFee", fee);
        navController.navigate(R.id.action_withdrawBalanceFragment, bundle);
    }

    /** A balance-history entry's detail. */
    @Override
    public void navigateToOrderById(NavController navController, long balanceHistoryId, String referrerScreen, String referrerUrl) {
        openTransactionDetail(navController, balanceHistoryId, referrerScreen, referrerUrl);
    }

    @Override
    public void navigateToWithdrawalDetail(NavController navController, long withdrawalId, String referrerScreen, String referrerUrl) {
        Bundle bundle = referrer(new Bundle(), referrerScreen, referrerUrl);
        bundle.putLong("withdrawalId", withdrawalId);
        navController.navigate(R.id.action_withdrawalDetailFragment, bundle);
    }

    /** A withdrawal just made (from the OTP) or a withdrawal entry of the history: its detail; an order's entry: the order's detail by its category. */
    @Override
    public void navigateToTransaction(NavController navController, long transactionId, String transactionType, String referrerScreen, String referrerUrl) {
        if (!"withdrawal".equals(transactionType)) {
            new TransactionNavigator().navigateToDetailById(navController, transactionId, transactionType, referrerScreen, referrerUrl);
            return;
        }
        Bundle bundle = referrer(new Bundle(), referrerScreen, referrerUrl);
        bundle.putLong("withdrawalId", transactionId);
        bundle.putBoolean("isFromWithdrawal", navController.getCurrentDestination() != null
                && navController.getCurrentDestination().getId() == R.id.walletInputOtpFragment);
        navController.navigate(R.id.action_withdrawalDetailFragment, bundle);
    }
}
