package com.rensavan.smartsari.feature.bills.presentation.checkout

import app.dialog4.CommonCheckoutViewModel
import header.HeaderSectionParam
import preferencesfactory.AccountPreferences
import preferencesfactory.DralaBexProduct
import java.math.BigDecimal

// The names the bills checkout reads the shared checkout state and preferences by.

/** The phone number the order is placed for. */
fun CommonCheckoutViewModel.setPhoneNumber(value: String) {
    phoneNumber = value
}

/** The header's parameters: title, value (the biller's name) and image URL. */
fun CommonCheckoutViewModel.getHeaderSectionParamValue(): HeaderSectionParam = headerSectionParam

/** The header's value (the biller's name) and image URL, as the visit tracking reads them. */
val HeaderSectionParam.second: CharSequence? get() = description
val HeaderSectionParam.third: String? get() = imageUrl

/** Posts the price lines, leaving out the absent ones (no voucher), and the total. */
fun CommonCheckoutViewModel.postItemsAndTotal(items: List<Pair<String, BigDecimal>?>, total: BigDecimal) =
    postItemsAndTotal(items.filterNotNull(), total)

/** The signed-in user's phone number. */
fun AccountPreferences.phoneNumber(): String = phoneNumber

/** Where the product was opened from (tracked with the checkout's clicks). */
fun DralaBexProduct.sessionSource(): String = source
