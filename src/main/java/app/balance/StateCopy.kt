package app.balance

import java.math.BigDecimal

/** Kotlin copy(...) of the Java section state: only the named fields change (mask bit clear = take the argument). */
fun BalanceViewModel.State.copy(isLoadingBalance: Boolean = this.isLoadingBalance, balance: BigDecimal? = this.balance): BalanceViewModel.State =
    BalanceViewModel.State.`copy$default`(this, 0, isLoadingBalance, false, null, null, balance, null, null, null, null, null, 2047 and 2.inv() and 32.inv())
