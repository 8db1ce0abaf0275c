package app.flags

/** Holder of the flag defaults; reading [defaults] loads it before a flag is looked up. */
object FlagDefaults {
    @JvmField
    val defaults: Map<String, Any?> = emptyMap()
}
