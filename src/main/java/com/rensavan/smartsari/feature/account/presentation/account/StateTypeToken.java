/*
 * A Gson type token subclass that captures VerificationPayload, so getReferrerUrl can pass its
 * Type to toJson.
 */
package com.rensavan.smartsari.feature.account.presentation.account;

import app.verification.model.VerificationPayload;

import com.google.gson.reflect.TypeToken;

public final class StateTypeToken extends TypeToken<VerificationPayload> {

}
