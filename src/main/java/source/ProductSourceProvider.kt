package source

import app.payment.Product

/**
 * Loads the e-load providers (operators). The denomination list asks it for the one provider a
 * screen argument names, to learn its id and logo.
 */
interface ProductSourceProvider {
    suspend fun loadEvent(limit: Int = 30, provider: String? = null): Pair<List<Product>, String?>
}
