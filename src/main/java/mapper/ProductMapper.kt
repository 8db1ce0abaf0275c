package mapper

import app.payment.Product
import com.rensavan.smartsari.common.usecase.dto.response.ProductSubcategoryResponse

/**
 * A subcategory from the catalogue as a product: missing id is 0, missing name and status are "".
 */
fun ProductSubcategoryResponse.toProduct(): Product =
    Product(id ?: 0, name.orEmpty(), description, imageUrl, status.orEmpty())
