package com.rensavan.smartsari.feature.home.presentation.home;

import app.userprops.UserTypeAttribute;

import com.google.gson.reflect.TypeToken;

/**
 * Carries the UserTypeAttribute type for serialization in getUserTypeJson.
 */
public final class HomeUserInfoTypeToken extends TypeToken<UserTypeAttribute> {
}
