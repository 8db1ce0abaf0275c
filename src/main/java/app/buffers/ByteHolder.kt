package app.buffers

/** Holds a byte array, or null for none. */
class ByteHolder(@JvmField val bytes: ByteArray?)
