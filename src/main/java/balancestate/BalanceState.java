package balancestate;

/**
 * The balance section's state: logged in, loading, an error message, the KYC status, the balance,
 * the voucher count and the balance text shown.
 */
public final class BalanceState {
    public final boolean isLoggedIn;
    public final boolean isLoading;
    public final String errorMessage;
    public final Object kycStatus;
    public final Object balance;
    public final Integer voucherCount;
    public final String balanceText;

    public BalanceState(boolean isLoggedIn, boolean isLoading, String errorMessage, Object kycStatus, Object balance, Integer voucherCount, String balanceText) {
        this.isLoggedIn = isLoggedIn;
        this.isLoading = isLoading;
        this.errorMessage = errorMessage;
        this.kycStatus = kycStatus;
        this.balance = balance;
        this.voucherCount = voucherCount;
        this.balanceText = balanceText;
    }

    /** A set bit of mask (1 isLoggedIn ... 64 balanceText) keeps the state's own value. */
    public static BalanceState copy(BalanceState state, boolean isLoggedIn, boolean isLoading, String errorMessage, Object kycStatus, Object balance, Integer voucherCount, String balanceText, int mask) {
        return new BalanceState(
                (mask & 1) != 0 ? state.isLoggedIn : isLoggedIn,
                (mask & 2) != 0 ? state.isLoading : isLoading,
                (mask & 4) != 0 ? state.errorMessage : errorMessage,
                (mask & 8) != 0 ? state.kycStatus : kycStatus,
                (mask & 16) != 0 ? state.balance : balance,
                (mask & 32) != 0 ? state.voucherCount : voucherCount,
                (mask & 64) != 0 ? state.balanceText : balanceText);
    }
}
