/*
 * Room data-access contract for stored number suggestions. The methods that take a Continuation
 * are Kotlin suspend functions that deliver their result through it, while delete and
 * updateLastUsed run synchronously on the caller's thread.
 */
package number.suggestion.data;

import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface NumberSuggestionDao {

  public abstract Object insert(
      NumberSuggestionEntity numberSuggestionEntity,

      Continuation<? super Unit> continuation);

  public abstract Object getAll(
      Continuation<? super List<NumberSuggestionEntity>> continuation);

  public abstract void delete(NumberSuggestionEntity[] numberSuggestionEntityArr);

  public abstract Object findByNumber(
      String str,

      Continuation<? super NumberSuggestionEntity> continuation);

  public abstract void updateLastUsed(
      String str,
      Date date);
}
