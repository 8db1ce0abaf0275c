package app.script

import java.io.Serializable

/** MemoizingSupplier for a serializable supplier; the wrapper stays serializable. */
class SerializableMemoizingSupplier(private val delegate: ValueSupplier) : ValueSupplier, Serializable {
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
