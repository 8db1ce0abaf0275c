package app.script

import java.io.Serializable

/** MemoizingSupplier for a serializable supplier; the wrapper stays serializable. */
class SerializableMemoizingSupplier(delegate: ValueSupplier) : MemoizingSupplier(delegate), Serializable
