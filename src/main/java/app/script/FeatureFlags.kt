package app.script

/** The feature flag source: current() gives the flag values in force now. */
class FeatureFlags {
    fun current(): Flags = Flags(false)

    class Flags(private val enabled: Boolean) {
        fun isEnabled(): Boolean = enabled
    }

    companion object {
        @JvmField
        val instance = FeatureFlags()
    }
}
