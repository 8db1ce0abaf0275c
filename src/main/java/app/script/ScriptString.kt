package app.script

/** A string value of the script interpreter. */
class ScriptString(@JvmField val value: String) : Callback {
    override fun asString(): String = value

    override fun toString(): String = value
}
