package com.rensavan.smartsari.feature.game_credit.presentation.checkout;

import xs.a_2;

import checkout2.PartnerProductClickParam;

// Carries the generic type of the click parameters for JSON serialization.
public final class EventSourceTypeToken extends a_2<PartnerProductClickParam> {
}
