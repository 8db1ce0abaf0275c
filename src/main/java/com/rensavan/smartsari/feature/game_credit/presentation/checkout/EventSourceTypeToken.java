package com.rensavan.smartsari.feature.game_credit.presentation.checkout;

import com.google.gson.reflect.TypeToken;

import checkout2.PartnerProductClickParam;

// Carries the generic type of the click parameters for JSON serialization.
public final class EventSourceTypeToken extends TypeToken<PartnerProductClickParam> {
}
