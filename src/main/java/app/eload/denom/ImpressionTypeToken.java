/*
 * Gson type token for the denomination-details parameters sent with impression events.
 */
package app.eload.denom;

import app.eload.analytics.EloadDenomDetailsParams;
import com.google.gson.reflect.TypeToken;

public final class ImpressionTypeToken extends TypeToken<EloadDenomDetailsParams> {
}
