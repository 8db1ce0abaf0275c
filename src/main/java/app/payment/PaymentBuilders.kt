package app.payment

import java.math.BigDecimal

// Builders under the Java classes' names that take the argument names the repositories pass (the
// parameters are ordered unlike the Java constructors, so the two never clash).

/** A partner product row: id, selling price, discount, availability status and product detail. */
fun LineItem(detail: Detail, id: Int, price: BigDecimal, discount: BigDecimal, status: String): LineItem =
    LineItem.of(id, price, discount, status, detail)

/** A product's detail; subtitle is its description. */
fun Detail(meta: Detail?, id: Int, title: String, subtitle: String?, providerId: Int): Detail =
    Detail.product(id, title, subtitle, providerId, meta)

/** A product's metadata: the carrier id as code, the denomination as text. */
fun Detail(carrier: String?, denomination: String?): Detail = Detail.metadata(carrier, denomination)
