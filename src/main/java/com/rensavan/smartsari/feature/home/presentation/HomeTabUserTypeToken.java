/*
 * Gson type token for serializing a UserTypeAttribute value.
 */
package com.rensavan.smartsari.feature.home.presentation;

import app.userprops.UserTypeAttribute;

import com.google.gson.reflect.TypeToken;

public final class HomeTabUserTypeToken extends TypeToken<UserTypeAttribute> {
}
