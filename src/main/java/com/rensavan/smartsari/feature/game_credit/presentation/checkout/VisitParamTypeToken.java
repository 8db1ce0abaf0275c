package com.rensavan.smartsari.feature.game_credit.presentation.checkout;

import com.google.gson.reflect.TypeToken;

import checkout2.CheckoutVisitParam;

// Carries the generic type of the visit parameters for JSON serialization.
public final class VisitParamTypeToken extends TypeToken<CheckoutVisitParam> {
}
