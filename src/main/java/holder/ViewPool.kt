package holder

import app.navbar.NavBarView
import navbar.NavBar
import navbar.NavBarHolder

/** The holder a screen keeps its nav bar in: built once from a factory, dropped with the view. */
typealias ViewPool<M> = NavBarHolder<M>

/** A nav-bar page that names its holder viewPool and the id of its content contentContainerId(). */
interface NavBarHost<M : NavBar> : app.navbar.NavBarHost<M> {
    val viewPool: ViewPool<M>

    fun contentContainerId(): Int

    override fun getSettings(): NavBarHolder<M> = viewPool

    override fun getVersion(): Int = contentContainerId()
}

/** A nav-bar page whose bar is the plain NavBarView, kept in getNavBarHolder(). */
interface NavBarViewHost : app.navbar.NavBarHost<NavBarView> {
    fun getContainerId(): Int

    fun getNavBarHolder(): NavBarHolder<NavBarView>

    override fun getSettings(): NavBarHolder<NavBarView> = getNavBarHolder()

    override fun getVersion(): Int = getContainerId()
}
