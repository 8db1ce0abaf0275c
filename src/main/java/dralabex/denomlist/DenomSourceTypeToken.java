/*
 * Gson TypeToken for DenomListClickParam; DenomNextClickHandler serializes the click analytics
 * event with it.
 */
package dralabex.denomlist;

import checkout2.DenomListClickParam;

public final class DenomSourceTypeToken extends com.google.gson.reflect.TypeToken<DenomListClickParam> {
}
