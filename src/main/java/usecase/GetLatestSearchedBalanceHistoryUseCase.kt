package usecase

/**
 * Injected into BalanceHistoryViewModel; no member of it is called.
 */
class GetLatestSearchedBalanceHistoryUseCase
