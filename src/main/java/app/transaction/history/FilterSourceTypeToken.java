/*
 * Carries the FilterSummary type so that Gson can serialize it in getReferrerUrl.
 */
package app.transaction.history;

import app.transaction2.FilterSummary;

import com.google.gson.reflect.TypeToken;

public final class FilterSourceTypeToken extends TypeToken<FilterSummary> {
}
