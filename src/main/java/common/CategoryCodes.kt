package common

import app.util.formatCategoryCode

/** The bill form header's category title for a category code (app.util.formatCategoryCode). */
fun mapCategoryCode(code: String?): String = formatCategoryCode(code)
