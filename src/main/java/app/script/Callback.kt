package app.script

/** A value of the small script interpreter: every value can be read as a string. */
interface Callback {
    fun asString(): String

    companion object {
        @JvmField
        val TRUE_VALUE: Callback = ScriptString("true")

        @JvmField
        val FALSE_VALUE: Callback = ScriptString("false")
    }
}
