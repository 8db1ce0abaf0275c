package com.rensavan.smartsari.feature.bills.presentation.form

import androidx.recyclerview.widget.RecyclerView
import app.navbar.NavBarView
import navbar.NavBarHolder

/**
 * The names the bills form gives its section-list and nav-bar parts; Hilt_BillsFormFragment maps
 * the section base's and the nav-bar host's names onto them.
 */
interface BillsFormScreen {
    /** The nav bar's holder (the nav-bar host's settings). */
    val componentCache: NavBarHolder<NavBarView>

    /** The list the sections are shown in (the section base's getRecyclerView). */
    fun requireRecyclerView(): RecyclerView?

    /** The id the content is put under in the nav-bar page (the nav-bar host's version). */
    fun contentContainerId(): Int

    /** Builds the sections (the section base's setupSections). */
    fun bindSections()

    /** Attaches the sections' adapter to the list (the section base's onAdapterAttached). */
    fun requireAdapter(recyclerView: RecyclerView)
}
