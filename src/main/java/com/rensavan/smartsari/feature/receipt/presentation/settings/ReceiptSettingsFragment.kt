/*
 * Builds a receipt settings screen as a nav-bar-wrapped RecyclerView list. Fragment arguments seed
 * the view model's business name and logo switch state on first creation. onCreateView builds the
 * list, and onViewCreated starts a load, configures the nav bar, attaches a BindingAdapter and
 * registers three cell bindings, each tied to a view class. The nav bar holder and list references
 * live only between onViewCreated and onDestroyView.
 */
package com.rensavan.smartsari.feature.receipt.presentation.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import v4.SingleActionView
import ui.binding.AdapterBuilder
import app.feature.callbacks.CallbackDispatcher
import app.ui.components.LabelSwitchView
import app.ui.DelegatingCallback
import navbar.NavBarHolder
import app.ui.input.TextField
import kotlinx.coroutines.launch
import com.rensavan.smartsari.feature.receipt.presentation.settings.SettingsRowFactory as MoleculeAdapterFactory
import app.navbar.NavBarContainer
import app.navbar.NavBarHost
import app.navbar.NavBarView
import app.receipt.settings.StatePatchAdapterExtra as ImageRequestListener
import app.receipt.settings.LongConstantProvider
import app.receipt.settings.ReceiptMoleculeFactory
import app.receipt.settings.ReceiptMoleculeProvider
import app.receipt.settings.SaveButtonConfigurator
import app.receipt.settings.SettingsRowConfigurator
import app.receipt.settings.StatePatchAdapter
import app.receipt.settings.StatePatchAdapterAlt
import app.receipt.settings.SwitchConfigurator
import app.receipt.settings.SwitchSettingsBuilder
import app.receipt.settings.SwitchViewFactory
import app.adapter2.BindingAdapter
import app.subscribers.UiEventDispatcher
import com.rensavan.smartsari.R

class ReceiptSettingsFragment : Hilt_ReceiptSettingsFragment<ReceiptSettingsViewModel>(0), NavBarHost<NavBarView> {

    /**
     * Created once per fragment instance; getOrCreate in onViewCreated makes the bar, destroy in
     * onDestroyView releases it, and getSettings exposes the same holder.
     */
    private val componentHolder: NavBarHolder<NavBarView> = NavBarContainer(::NavBarView)

    @JvmField var recyclerView: RecyclerView? = null
    @JvmField var adapter: BindingAdapter? = null

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * initViewModel has to run before any requireViewModel call below.
     */
    override fun onFirstCreate(savedInstanceState: Boolean) {
        initViewModel(ReceiptSettingsViewModel::class.java)

        // With no arguments both reads give null, so businessName is set to null and
        // logoSwitchState falls back to false through the elvis.
        val businessName = arguments?.getString("businessName", null)
        val logoSwitchState = arguments?.getBoolean("logoSwitchState", false)
        requireViewModel().businessName.value = businessName
        requireViewModel().logoSwitchState.value = logoSwitchState ?: false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observed with the fragment itself as owner, so this observer lasts for the fragment's
        // whole lifetime rather than a single view.
        requireViewModel().errorCode.observe(this, DelegatingCallback(this, 2))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The list is built in code rather than from a layout, and the helper wraps it with the
        // nav bar before returning the root view.
        return NavBarHost.NavBarHostHelper.inflateNavBar(
            this,
            RecyclerView(requireContext(), null).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )
                // Kept so onViewCreated can attach the layout manager and adapter later.
                recyclerView = this
            },
            inflater,
            container,
            false,
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both references are cleared so the fragment keeps no view objects after its view is
        // gone.
        adapter = null
        recyclerView = null
        componentHolder.destroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireViewModel().settingsRepository.load(this, false)

        lifecycleScope.launch {
            componentHolder.getOrCreate(view.context).configure(
                SettingsRowConfigurator(this@ReceiptSettingsFragment),
            )

            // A new adapter is made for each created view, matching the clearing in onDestroyView.
            adapter = BindingAdapter()

            recyclerView?.apply {
                layoutManager = LinearLayoutManager(context)
                // Inside apply the bare name means the RecyclerView's adapter, so the fragment's
                // field is qualified explicitly to assign it.
                adapter = this@ReceiptSettingsFragment.adapter
                // With no item animator, rebinding rows changes them without animation.
                itemAnimator = null
            }

            // These observers use viewLifecycleOwner so they stop when the view is destroyed,
            // unlike errorCode.
            requireViewModel().logoSwitchState.observe(
                viewLifecycleOwner,
                UiEventDispatcher(
                    this@ReceiptSettingsFragment,
                    22,
                ),
            )

            requireViewModel().businessName.observe(
                viewLifecycleOwner,
                CallbackDispatcher(this@ReceiptSettingsFragment, 15),
            )

            // Register the cell types shown in the settings list
            val builder = AdapterBuilder()

            // Each binding pairs a factory with the hash code of its view class: LabelSwitchView
            // here, then TextField, then SingleActionView.
            builder.bind(
                MoleculeAdapterFactory(
                    SwitchViewFactory.INSTANCE,
                    LabelSwitchView::class.java.hashCode(),
                ).createAdapter(null).apply {
                    onBindViewHolder = ImageRequestListener(
                        SwitchConfigurator(this@ReceiptSettingsFragment),
                    )
                },
            )

            builder.bind(
                MoleculeAdapterFactory(
                    ReceiptMoleculeProvider.INSTANCE,
                    TextField::class.java.hashCode(),
                ).createAdapter(null).apply {
                    onBindViewHolder = StatePatchAdapter(
                        SwitchSettingsBuilder(this@ReceiptSettingsFragment),
                    )
                    // Of the three bindings, only this one sets a positionCallback.
                    positionCallback = LongConstantProvider.INSTANCE
                },
            )

            builder.bind(
                MoleculeAdapterFactory(
                    ReceiptMoleculeFactory.INSTANCE,
                    SingleActionView::class.java.hashCode(),
                ).createAdapter(null).apply {
                    onBindViewHolder = StatePatchAdapterAlt(
                        SaveButtonConfigurator(this@ReceiptSettingsFragment),
                    )
                },
            )

            // The builder is submitted only after all three bindings are registered, so every cell
            // type is known before rows are bound.
            adapter?.submitBuilder(builder)
        }
    }

    override fun getSettings(): NavBarHolder<NavBarView> {
        return componentHolder
    }

    override fun getVersion(): Int {
        // Returns a view id resource, not a numeric version.
        return R.id.contentContainer
    }
}
