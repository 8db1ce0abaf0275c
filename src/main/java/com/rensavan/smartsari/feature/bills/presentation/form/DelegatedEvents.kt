package com.rensavan.smartsari.feature.bills.presentation.form

import android.content.Context
import billsform.BillsFormLoadingUpdate
import binding.BindingHolder

/**
 * The kind 6 invoke branch (bills form loading) of CallbackDispatcher (app.dispatch), moved here
 * unchanged so the dispatcher does not name this screen; the screen forwards to it as a
 * CallbackTarget.
 */
object DelegatedEvents {
    @JvmStatic
    fun onLoading(target: Any?, extra: Any?, o: Any?) {
                val fragment = target as BillsFormFragment
                val context = extra as Context
                val loading = o as Boolean
                // If there is no binding holder, the loading update is dropped.
                val holder: BindingHolder? = fragment.bindingHolder
                holder?.withBinding(BillsFormLoadingUpdate(fragment, context, loading))
    }
}
