package com.rensavan.smartsari.feature.receipt.presentation.settings

import android.content.Context
import androidx.fragment.app.Fragment
import app.binder.ListItemAdapter
import app.bridge.AppBridge
import app.ui.component.StatefulContainerComponent
import item.ItemBuilder
import ui.binding.AdapterBuilder

/** The settings list's rows of one view type, their molecules made by viewFactory. */
class SettingsRowFactory(private val viewFactory: (Context) -> Any?, private val viewType: Int) {
    fun createAdapter(items: List<Any?>?): ItemBuilder.Item = ItemBuilder(viewFactory, viewType).build(items)
}

/** Adds the rows of one adapter after those already laid out. */
fun AdapterBuilder.bind(rows: ListItemAdapter<*, *>) = addBinder(rows)

/** Applies a state patch to the component (its updateState). */
fun <S> StatefulContainerComponent<S, *>.configure(patch: (S) -> Any?) = updateState { patch(it); Unit }

/** Ties the loading dialog to the screen; visible says whether it shows at once. */
fun AppBridge.load(fragment: Fragment, visible: Boolean) = setFragmentVisible(fragment, visible)
