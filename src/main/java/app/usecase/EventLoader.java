/*
 * Loads event products from the EventBridge under the key "e_load". A bit mask picks which of the
 * optional arguments are replaced by null before the call.
 */
package app.usecase;

import app.event.EventBridge;
import kotlin.coroutines.Continuation;

public final class EventLoader {

  public final EventBridge repository;

  public EventLoader(EventBridge repository) {
    this.repository = repository;
  }

  /**
   * Each set bit in mask nulls one argument: 1 nulls isVip, 2 nulls id and 4 nulls eventSlug. For
   * example, a mask of 5 sends null for isVip and eventSlug but keeps id.
   */
  public static Object loadEvent(EventLoader loader, Boolean isVip, Integer id,
      String eventSlug, Continuation continuation, int mask) {
    if ((mask & 1) != 0) isVip = null;
    if ((mask & 2) != 0) id = null;
    if ((mask & 4) != 0) eventSlug = null;

    return loader.repository.fetchProducts("e_load",
      isVip,
      id,
      eventSlug,
      continuation);
  }
}
