package com.rensavan.smartsari.feature.voucher.presentation.detail

import android.content.Context
import v4.SingleActionView
import app.ui.components2.BaseButton
import app.ui.component.BaseComponent
import app.ui.component.Spacing
import app.ui.component.StatefulContainerComponent
import app.ui.components3.AppTextView
import app.ui.textviews.TextBlockView
import voucher.detail.bind.ContextCtorRef
import voucher.detail.bind.SubheadingFactory

// What the voucher detail screen builds its views with: overloads that take the project's raw
// Java factories and binders, and margins with optional sides.

/** The use-voucher button row. */
fun SingleActionView(context: Context, factory: ContextCtorRef): SingleActionView =
    SingleActionView(context) { c: Context -> factory.invoke(c) as BaseButton }

/** The voucher title block. */
fun TextBlockView(context: Context, factory: SubheadingFactory): TextBlockView =
    TextBlockView(context) { c: Context -> factory.invoke(c) as AppTextView }

/** Binds a component through one of the screen's raw Java binder classes. */
@Suppress("UNCHECKED_CAST")
fun StatefulContainerComponent<*, *>.updateState(patch: Function1<*, *>) {
    (this as StatefulContainerComponent<Any?, *>).updateState { state: Any? -> (patch as Function1<Any?, Any?>).invoke(state); Unit }
}

/** Margins on the sides given; a side left out keeps its value. */
fun BaseComponent.setMargin(start: Spacing? = null, top: Spacing? = null, end: Spacing? = null, bottom: Spacing? = null) =
    setMargins(start, top, end, bottom)

/** Links the tab bar's tabs to the pager's pages. */
fun android.view.View.setupWithViewPager(pager: androidx.viewpager.widget.ViewPager) {
    (this as com.google.android.material.tabs.TabLayout).setupWithViewPager(pager)
}

/** Binds the tab bar through the screen's raw Java binder class (the tab titles). */
@Suppress("UNCHECKED_CAST")
fun app.tabs2.TabsComponent.patchState(patch: Function1<*, *>) {
    patchState { state: app.tabs2.TabsComponent.TabState -> (patch as Function1<Any?, Any?>).invoke(state); Unit }
}
