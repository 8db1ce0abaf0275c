package app.payment

// Builders under the Java classes' names that take the argument names the product repository
// (app.repository.ProductRepositoryImpl) passes; the parameters are ordered unlike the Java
// constructors, so positional calls still reach the constructors.

/** A partner product page: its rows and the currency of their prices. */
fun Invoice(currency: String?, items: List<LineItem>): Invoice = Invoice(items, currency)

/** A tutorial: id, page url, title and its thumbnail (the icon url). */
fun TutorialEntry(url: String, title: String, thumbnail: String?, id: Int): TutorialEntry = TutorialEntry(id, title, url, thumbnail)
