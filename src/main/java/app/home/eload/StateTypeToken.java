/*
 * A Gson type token for UserTypeAttribute, used when serializing the impression payload.
 */
package app.home.eload;

import app.userprops.UserTypeAttribute;

public final class StateTypeToken extends com.google.gson.reflect.TypeToken<UserTypeAttribute> {
}
