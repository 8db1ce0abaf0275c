/*
 * Extension that passes the possibly null deposit amount to the repository.
 */
package app.wallet

suspend fun DepositUseCase.deposit(amount: String?) = repository.deposit(amount)
