/*
 * Immutable state for a wallet header section. It holds login and loading flags, an optional error
 * message, KYC status, voucher count and user status, plus a required wallet balance. Changes are
 * made by copying: copy takes a bit mask in which a set bit keeps the old field and a clear bit
 * takes the passed argument. equals and hashCode cover every field, so two states with the same
 * values are interchangeable.
 */
package wallet.header;

import app.util.StringFormat;
import app.payment.PaymentStatus;
import app.ui.section.SectionState;

import java.math.BigDecimal;

public final
class WalletHeaderState implements SectionState {

    public final boolean isLoggedIn;
    public final boolean isLoading;
    public final String errorMessage;
    public final PaymentStatus kycStatus;
    /**
     * Never null after construction; the public constructor throws if it is null.
     */
    public final BigDecimal walletBalance;
    public final Integer voucherCount;
    public final String userStatus;

    public WalletHeaderState() {
        // Mask 127 sets all seven bits. That yields false for both flags, BigDecimal.ZERO for the
        // balance and null for every other field.
        this(false, false, null, null, null, null, null, 127);
    }

    public
    WalletHeaderState(boolean isLoggedIn, boolean isLoading, String errorMessage, PaymentStatus kycStatus, BigDecimal walletBalance, Integer voucherCount, String userStatus) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(walletBalance, "walletBalance");
        this.isLoggedIn = isLoggedIn;
        this.isLoading = isLoading;
        this.errorMessage = errorMessage;
        this.kycStatus = kycStatus;
        this.walletBalance = walletBalance;
        this.voucherCount = voucherCount;
        this.userStatus = userStatus;
    }

    public WalletHeaderState(boolean isLoggedIn, boolean isLoading, String errorMessage, PaymentStatus kycStatus, BigDecimal walletBalance, Integer voucherCount, String userStatus, int mask) {
        this((mask & 1) == 0 ? isLoggedIn : false, (mask & 2) == 0 ? isLoading : false, (String) null, (PaymentStatus) null, (mask & 16) != 0 ? BigDecimal.ZERO : null, (Integer) null, (String) null);
    }

    public static WalletHeaderState copy(WalletHeaderState state, boolean isLoggedIn, boolean isLoading, String errorMessage, PaymentStatus kycStatus, BigDecimal walletBalance, Integer voucherCount, String userStatus, int mask) {
        // Bits per field: 1 isLoggedIn, 2 isLoading, 4 errorMessage, 8 kycStatus, 16
        // walletBalance, 32 voucherCount, 64 userStatus. For example, mask 126 with isLoggedIn
        // true returns a state equal to the old one except that isLoggedIn is true.
        boolean newLoggedIn = (mask & 1) == 0 ? isLoggedIn : state.isLoggedIn;
        boolean newLoading = (mask & 2) == 0 ? isLoading : state.isLoading;
        String newErrorMessage = (mask & 4) == 0 ? errorMessage : state.errorMessage;
        PaymentStatus newKycStatus = (mask & 8) == 0 ? kycStatus : state.kycStatus;
        BigDecimal newWalletBalance = (mask & 16) == 0 ? walletBalance : state.walletBalance;
        Integer newVoucherCount = (mask & 32) == 0 ? voucherCount : state.voucherCount;
        String newUserStatus = (mask & 64) == 0 ? userStatus : state.userStatus;
        // Dereferences state, so a null state throws even when the mask is 0 and no field was read
        // above.
        state.getClass();
        // A clear bit 16 with a null balance argument throws here instead of building a state
        // without a balance.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newWalletBalance, "walletBalance");
        return new WalletHeaderState(newLoggedIn, newLoading, newErrorMessage, newKycStatus, newWalletBalance, newVoucherCount, newUserStatus);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WalletHeaderState)) {
            return false;
        }
        WalletHeaderState that = (WalletHeaderState) other;
        if (this.isLoggedIn != that.isLoggedIn) {
            return false;
        }
        if (this.isLoading != that.isLoading) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.errorMessage, that.errorMessage)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.kycStatus, that.kycStatus)) {
            return false;
        }
        // BigDecimal equality includes scale, so balances 1.0 and 1.00 make two states unequal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.walletBalance, that.walletBalance)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.voucherCount, that.voucherCount)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.userStatus, that.userStatus)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Holds userStatus's hash, left at 0 when userStatus is null.
        int result = 0;
        boolean isLoggedIn = this.isLoggedIn;

        // Combines fields in declaration order as result * 31 + fieldHash, with true as 1 and
        // false or null as 0. For example, isLoggedIn true and isLoading false give 31 after the
        // second step.
        int result1 = isLoggedIn ? 1 : 0;
        boolean isLoading = this.isLoading;
        result1 = result1 * 31 + (isLoading ? 1 : 0);
        String f = this.errorMessage;
        int result2;
        if (f == null) {
            result2 = 0;
        } else {
            result2 = f.hashCode();
        }
        result1 = result1 * 31 + result2;
        Object o = this.kycStatus;
        int result3;
        if (o == null) {
            result3 = 0;
        } else {
            result3 = o.hashCode();
        }
        result1 = result1 * 31 + result3;
        // No null branch is needed here because the constructor rejects a null walletBalance.
        result1 = result1 * 31 + this.walletBalance.hashCode();
        Object voucherCount = this.voucherCount;
        int result5;
        if (voucherCount == null) {
            result5 = 0;
        } else {
            result5 = voucherCount.hashCode();
        }

        result1 = result1 * 31 + result5;
        String userStatus = this.userStatus;
        if (userStatus != null) {
            result = userStatus.hashCode();
        }
        return result1 * 31 + result;
    }

    public String toString() {
        boolean isLoggedIn = this.isLoggedIn;
        boolean isLoading = this.isLoading;
        String errorMessage = this.errorMessage;
        PaymentStatus kycStatus = this.kycStatus;
        BigDecimal walletBalance = this.walletBalance;
        Integer voucherCount = this.voucherCount;
        String userStatus = this.userStatus;
        // Prints every field by name, and the text starts with "HeaderState(" rather than the
        // class name. The builder, userStatus and the closing parenthesis go to
        // StringFormat.appendAndBuild to finish the string.
        return StringFormat.appendAndBuild(new StringBuilder().append("HeaderState(isLoggedIn=").append(isLoggedIn).append(", isLoading=").append(isLoading).append(", errorMessage=").append(errorMessage).append(", kycStatus=").append(kycStatus).append(", walletBalance=").append(walletBalance).append(", voucherCount=").append(voucherCount).append(", userStatus="), userStatus, ")");
    }
}
