package app.script

/** An object value of the script interpreter: named properties. */
open class ScriptObject : Callback {
    @JvmField
    val properties: MutableMap<String, Callback> = LinkedHashMap()

    fun has(name: String): Boolean = properties.containsKey(name)

    fun get(name: String): Callback? = properties[name]

    override fun asString(): String = "[object Object]"
}
