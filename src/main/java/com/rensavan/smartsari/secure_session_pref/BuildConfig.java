package com.rensavan.smartsari.secure_session_pref;

public final class BuildConfig {
}
