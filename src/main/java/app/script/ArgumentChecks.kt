package app.script

/** Argument count checks of the script interpreter's built-in functions. */
object ArgumentChecks {
    @JvmStatic
    fun requireCount(name: String, count: Int, arguments: List<*>) {
        if (arguments.size != count) {
            throw IllegalArgumentException("$name operation requires $count parameters found ${arguments.size}")
        }
    }
}
