package app.script

/** Asks the wrapped supplier once, on the first get(), and returns that value afterwards. */
open class MemoizingSupplier(private val delegate: ValueSupplier) : ValueSupplier {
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
