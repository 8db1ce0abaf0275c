package app.bytes

/** A fixed run of bytes, kept as given. */
class ByteData(val bytes: ByteArray)
