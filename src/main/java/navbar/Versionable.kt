package navbar

/** A screen that owns a nav bar: the bar's holder and the id the screen's content takes. */
interface Versionable {
    fun getSettings(): NavBarHolder<*>

    val version: Int
}
