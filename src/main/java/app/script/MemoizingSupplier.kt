package app.script

/**
 * Asks the wrapped supplier once, on the first get(), and returns that value afterwards. Serializable
 * so that SerializableMemoizingSupplier writes the delegate; a copy read back asks it again.
 */
open class MemoizingSupplier(private val delegate: ValueSupplier) : ValueSupplier, java.io.Serializable {
    @Volatile
    @Transient
    private var initialized = false
    private var value: Any? = null

    override fun get(): Any? {
        if (!initialized) {
            synchronized(this) {
                if (!initialized) {
                    value = delegate.get()
                    initialized = true
                }
            }
        }
        return value
    }
}
