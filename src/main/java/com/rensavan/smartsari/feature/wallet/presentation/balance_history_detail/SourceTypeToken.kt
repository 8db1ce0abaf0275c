/*
 * Captures WalletEvroTecVisitParams as a full Type so gson serializes by it.
 */
package com.rensavan.smartsari.feature.wallet.presentation.balance_history_detail

import analytics2.WalletEvroTecVisitParams
import com.google.gson.reflect.TypeToken

internal class SourceTypeToken : TypeToken<WalletEvroTecVisitParams>()
