/*
 * Gson type token that keeps the full generic type of the denomination-selection click parameters.
 */
package app.eload.denom;

import app.eload.analytics.EloadDenomSelectionClickParams;
import com.google.gson.reflect.TypeToken;

public final class ClickEventTypeToken extends TypeToken<EloadDenomSelectionClickParams> {
}
