package com.rensavan.smartsari.feature.bills.presentation.form

import app.util.formatCategoryCode

/** The bill form header's category title for a category code. */
internal fun mapCategoryCode(code: String?): String = formatCategoryCode(code)
