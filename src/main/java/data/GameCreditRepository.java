package data;

/** Repository of game-credit transactions, injected into the game-credit detail view model. */
public interface GameCreditRepository extends kotlin.coroutines.CoroutineContext {
}
