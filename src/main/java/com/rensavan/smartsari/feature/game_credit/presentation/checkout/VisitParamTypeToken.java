package com.rensavan.smartsari.feature.game_credit.presentation.checkout;

import xs.a_2;

import checkout2.CheckoutVisitParam;

// Carries the generic type of the visit parameters for JSON serialization.
public final class VisitParamTypeToken extends a_2<CheckoutVisitParam> {
}
