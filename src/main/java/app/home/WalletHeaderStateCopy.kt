package app.home

import app.payment.PaymentStatus
import java.math.BigDecimal
import wallet.header.WalletHeaderState

// Named-argument copy of the Java header state; every field not given keeps the state's value.
fun WalletHeaderState.copy(
    isLoggedIn: Boolean = this.isLoggedIn,
    isLoading: Boolean = this.isLoading,
    errorMessage: String? = this.errorMessage,
    kycStatus: PaymentStatus? = this.kycStatus,
    walletBalance: BigDecimal = this.walletBalance,
    voucherCount: Int? = this.voucherCount,
    userStatus: String? = this.userStatus,
): WalletHeaderState =
    WalletHeaderState(isLoggedIn, isLoading, errorMessage, kycStatus, walletBalance, voucherCount, userStatus)
