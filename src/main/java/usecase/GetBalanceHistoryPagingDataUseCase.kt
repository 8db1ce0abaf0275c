package usecase

/**
 * Injected into BalanceHistoryViewModel, which pages the history itself (FetchBalanceHistoryItems);
 * no member of it is called.
 */
class GetBalanceHistoryPagingDataUseCase
