package com.rensavan.smartsari.feature.home.presentation.home;

import app.userprops.UserTypeAttribute;

import xs.a_2;

/**
 * Carries the UserTypeAttribute type for serialization in getUserTypeJson.
 */
public final class HomeUserInfoTypeToken extends a_2<UserTypeAttribute> {
}
