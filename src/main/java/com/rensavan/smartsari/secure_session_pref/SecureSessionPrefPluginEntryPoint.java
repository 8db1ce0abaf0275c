/*
 * Exposes the TokenStore that MethodCallHandlerImpl fetches through
 * EntryPointAccessors.fromApplication.
 */
package com.rensavan.smartsari.secure_session_pref;

import app.session.TokenStore;

public interface SecureSessionPrefPluginEntryPoint {
	TokenStore getSecureSessionPref();
}
