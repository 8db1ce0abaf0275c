package com.rensavan.smartsari.feature.account.presentation.account

import android.view.View
import android.widget.Toast
import app.adapter2.BindingAdapter
import app.component.ComponentViewUtils
import app.component.navigateToTaxInvoice
import app.tracker.BLTracker
import app.ui.component.StatefulContainerComponent
import com.rensavan.mitra.lib.bltracker.BaseSchema
import preferencesfactory.DralaBexProduct
import ui.binding.AdapterBuilder

// Helpers the account page calls under its own names.

/** Replaces the menu with the rows of the builder. */
internal fun BindingAdapter.submitBuilder(builder: AdapterBuilder) = submit(builder)

/** A status read from the stored KYC status, with no verification date. */
internal fun PaymentStatus(status: String?) = app.payment.PaymentStatus(status, null)

/** Sends the event without uploading it at once. */
internal fun BLTracker.EventSender.sendDefault(event: BaseSchema) = send(event, false)

/** A short toast with the message, over the page. */
internal fun View.showToast(message: String) = Toast.makeText(context, message, Toast.LENGTH_SHORT).show()

/** Patches a component's state with a typed block (the component may be a raw Java subclass). */
@Suppress("UNCHECKED_CAST")
internal inline fun <reified S> StatefulContainerComponent<*, *>.patch(noinline patch: S.() -> Unit) =
    (this as StatefulContainerComponent<Any?, *>).updateState { state -> (state as S).patch() }

/** Patches a component's state with a patch written in Java as an untyped lambda. */
@Suppress("UNCHECKED_CAST")
internal fun <S> StatefulContainerComponent<S, *>.patch(patch: kotlin.jvm.internal.Lambda<*>) = updateState(patch as (S) -> Unit)

/** The impression's section: the page has no sections, so the session id stands for it. */
internal val DralaBexProduct.sectionName: String get() = sessionId

/** The impression's session state: logged in or not. */
internal val DralaBexProduct.sessionStatus: String get() = if (isLoggedIn()) "login" else "non_login"

// The menu rows' clicks, under the names the page uses, typed as the rows' click slots (the
// handlers are Java lambdas with untyped invoke).
@Suppress("UNCHECKED_CAST")
internal fun AppVersionClick(fragment: AccountFragment) = AppUpdateClickHandler(fragment) as (View) -> Unit
@Suppress("UNCHECKED_CAST")
internal fun UsageRuleClick(fragment: AccountFragment) = TermsAndConditionsClickHandler(fragment) as (View) -> Unit
@Suppress("UNCHECKED_CAST")
internal fun InstagramClick(fragment: AccountFragment) = InstagramClickHandler(fragment) as () -> Unit
@Suppress("UNCHECKED_CAST")
internal fun FacebookClick(fragment: AccountFragment) = FacebookClickHandler(fragment) as () -> Unit
@Suppress("UNCHECKED_CAST")
internal fun FaqClick(fragment: AccountFragment) = OpenScreenClickHandler(fragment) as (View) -> Unit
@Suppress("UNCHECKED_CAST")
internal fun ContactSupportClick(fragment: AccountFragment) = ContactSupportClickHandler(fragment) as (View) -> Unit
/** The tax invoices row: the invoice list, through the app's own navigation to it. */
internal fun TaxInvoiceClick(fragment: AccountFragment): (View) -> Unit =
    { ComponentViewUtils.instance.navigateToTaxInvoice(fragment) }

/** Pads a row symmetrically: horizontal on the start and end, vertical on the top and bottom. */
internal fun app.ui.component.BaseComponent.padding(horizontal: app.ui.component.Spacing, vertical: app.ui.component.Spacing) =
    applySymmetricPadding(horizontal, vertical)
