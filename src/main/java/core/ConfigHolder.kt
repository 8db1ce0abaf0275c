package core

/**
 * A numeric config value read through a supplier: instance.get() gives the value in force now.
 * No config service runs here, so the value is the default, 0.
 */
object ConfigHolder {
    @JvmField
    val instance: Supplier = Supplier(0L)

    class Supplier(private val value: Long) {
        fun get(): Value = Value(value)
    }

    class Value(private val value: Long) {
        fun longValue(): Long = value
    }
}
