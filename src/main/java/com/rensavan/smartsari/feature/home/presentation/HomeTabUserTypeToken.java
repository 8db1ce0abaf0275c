package com.rensavan.smartsari.feature.home.presentation;

import app.userprops.UserTypeAttribute;

import xs.a_2;

/**
 * Carries the UserTypeAttribute type used when HomeTabViewModel serializes the user type.
 */
public final class HomeTabUserTypeToken extends a_2<UserTypeAttribute> {
}
