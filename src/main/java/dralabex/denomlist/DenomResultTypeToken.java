/*
 * Gson TypeToken that carries the DenomListImpressionParam type at runtime for JSON conversion.
 */
package dralabex.denomlist;

import checkout2.DenomListImpressionParam;

public final class DenomResultTypeToken extends com.google.gson.reflect.TypeToken<DenomListImpressionParam> {
}
