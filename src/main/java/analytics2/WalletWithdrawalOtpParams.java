/*
 * Carries the phone number sent with a wallet withdrawal OTP event; Gson serializes it as
 * phone_number, and the class compares, hashes and prints by that one field.
 */
package analytics2;

public final class WalletWithdrawalOtpParams {
    public WalletWithdrawalOtpParams() {
        // Sets the field directly to null rather than delegating to another constructor.
        this.phoneNumber = null;
    }

    @com.google.gson.annotations.SerializedName("phone_number")
    private final String phoneNumber;

    // Leaves the field null; the arguments are not used.
    public WalletWithdrawalOtpParams(String phoneNumber, int mask) {
        this.phoneNumber = null;
    }

    public WalletWithdrawalOtpParams(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof WalletWithdrawalOtpParams)) return false;

        final WalletWithdrawalOtpParams that = (WalletWithdrawalOtpParams) o;

        return kotlin.jvm.internal.Intrinsics.areEqual(this.phoneNumber, that.phoneNumber);
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // Since result starts at 0, 31 * 0 adds nothing, and the hash is just the phone number's
        // hash, or 0 when it is null.
        return 31 * result + (this.phoneNumber == null ? 0 : this.phoneNumber.hashCode());
    }

    @Override
    public final String toString() {
        return "WalletWithdrawalOtpParams(phoneNumber=" + this.phoneNumber + ")";
    }
}
