/*
 * Requests products under the fixed key "game_credit" with the fixed arguments true and 6, for the
 * given event slug, from the shared EventBridge. The result comes back through the coroutine
 * continuation as a Pair of a product list and a String.
 */
package app.usecase;

import java.util.List;

import app.event.EventBridge;
import app.payment.Product;
import kotlin.Pair;
import kotlin.coroutines.Continuation;

public final class DralaBexRepository {
  public final EventBridge repository;

  public DralaBexRepository(EventBridge repository) {
    this.repository = repository;
  }

  /**
   * @return Pair whose `first` field is the list of products
   */
  public final Object getDralaBex(String eventSlug,
    Continuation<? super Pair<? extends List<Product>, String>> continuation) {
    // The key, flag and count are fixed here, so every call differs only by eventSlug. Whatever
    // fetchProducts returns for this continuation is passed back unchanged.
    return repository.fetchProducts("game_credit",
      true,
      6,
      eventSlug,
      continuation);
  }
}
