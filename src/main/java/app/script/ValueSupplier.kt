package app.script

/** Supplies a value on request. */
fun interface ValueSupplier {
    fun get(): Any?
}
