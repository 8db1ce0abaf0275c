package com.rensavan.smartsari.feature.game_credit.presentation.denom_list

/** Kinds of error the denomination screen publishes together with its message. */
object ViewState {
    enum class ViewStateError { ERROR }
}
