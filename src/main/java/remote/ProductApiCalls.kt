package remote

/**
 * The subcategory listing under the argument names the product repository passes (the last filter
 * is the subcategory name of the PPOB product group).
 */
suspend fun ProductApi.getProductSubcategories(
    categoryCodes: String?,
    isFeatured: Boolean?,
    cursor: String?,
    limit: Int?,
    ppob: String?,
) = getProductSubcategories(categoryCodes, isFeatured, cursor, limit, ppob)
