/*
 * A fragment for the receipt change-price screen, shown as a RecyclerView inside a nav bar
 * container. On first create it binds the view model to the arguments and hands it the serialized
 * price data. onViewCreated builds a BindingAdapter and gives it four item binders: a formatted
 * price, a separator, a price input and a continue button, each keyed by the hash code of its
 * model class. Error events are observed for the whole fragment lifetime, while error and loading
 * are observed per view. onStop unbinds the view model, and onDestroyView drops the view
 * references and destroys the nav bar holder.
 */
package com.rensavan.smartsari.feature.receipt.presentation.change_price

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.singleaction.SingleActionView
import app.adapter2.BindingAdapter
import ui.binding.AdapterBuilder
import app.blocks.SeparatorLineBlock
import com.rensavan.smartsari.R
import app.product.price.ProductPriceInfo as ReceiptChangePriceData
import navbar.NavBarHolder
import app.ui.input.TextField
import item.ItemBuilder
import kotlinx.coroutines.launch
import app.navbar.NavBarContainer
import app.navbar.NavBarView
import app.navbar.NavBarHost as Versionable
import receipt.changeprice.ContextViewFactory
import receipt.changeprice.ContinueButtonConfig
import receipt.changeprice.EmptyBuilderLambda
import receipt.changeprice.FormattedPriceBinder
import receipt.changeprice.MoleculePatchA
import receipt.changeprice.MoleculePatchB
import receipt.changeprice.MoleculePatchC
import receipt.changeprice.MoleculePatchD
import receipt.changeprice.PriceChangeHandler
import receipt.changeprice.PriceInputBinder
import receipt.changeprice.PriceInputFactory
import receipt.changeprice.ScreenContainerFactory
import receipt.changeprice.SheetFactoryWithDefault
import receipt.changeprice.ToolbarBinder as ViewClickListener
import app.receipt.view.ProductBuyingPriceView
import app.ui.DelegatingCallback

class ReceiptChangePriceFragment : Hilt_ReceiptChangePriceFragment<ReceiptChangePriceViewModel>(0), Versionable<NavBarView> {
  companion object {
    const val defaultValue = 0
  }

  /**
   * Nullable because it only lives between onCreateView and onDestroyView.
   */
  @JvmField var recyclerView: RecyclerView? = null

  /**
   * Set inside the onViewCreated coroutine and cleared with the view.
   */
  @JvmField var adapter: BindingAdapter? = null

  /**
   * Creates the nav bar from the NavBarView constructor on first getOrCreate, and is destroyed in
   * onDestroyView.
   */
  private val viewBindingProperty: NavBarHolder<NavBarView> = NavBarContainer(::NavBarView)

  override fun getSettings(): NavBarHolder<NavBarView> = viewBindingProperty

  override fun getVersion(): Int
    = R.id.contentContainer

  /**
   * Lazy; missing arguments or a missing key yield an empty string.
   */
  @JvmField val requestKey = lazy  {
    arguments?.getString("requestKey").orEmpty()
  }

  override fun onFirstCreate(savedInstanceState: Boolean) {
    // Must run before any requireViewModel call.
    initViewModel(ReceiptChangePriceViewModel::class.java)
    val viewModel = requireViewModel() as ReceiptChangePriceViewModel
    viewModel.bind(arguments)
    val arguments = arguments
    // The argument "changePriceData" must be present, since the value is cast to a non-null type.
    viewModel.changePriceData = arguments?.getSerializable("changePriceData") as ReceiptChangePriceData
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val viewModel = requireViewModel() as ReceiptChangePriceViewModel
    // Observed with the fragment as owner, so the observer outlives each view; each event is bound
    // under its own hash code and sent to the default error handler.
    viewModel.errorEvent.observe(this, Observer { event ->
      bindError(event.hashCode(), event) {
        val handler = requireDefaultErrorHandler()
        handler.handle(it, viewModel)
      }
    })
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Built in code at full width and height and kept so onViewCreated can attach the adapter.
    val view = RecyclerView(requireContext(), null)
    view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    this.recyclerView = view
    // The list is returned wrapped in the nav bar layout rather than on its own.
    return inflateNavBar(view, inflater, container, false)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    recyclerView = null
    this.adapter = null
    viewBindingProperty.destroy()
  }

  override fun onStop() {
    (requireViewModel() as ReceiptChangePriceViewModel).unbind()
    super.onStop()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Runs in the fragment's lifecycleScope, so the nav bar and adapter setup happens after
    // onViewCreated returns.
    lifecycleScope.launch {
      val nav = viewBindingProperty.getOrCreate(view.context)
      nav.updateState(ViewClickListener(this@ReceiptChangePriceFragment))


      val adapter = BindingAdapter()
      this@ReceiptChangePriceFragment.adapter = adapter
      // If the view was already destroyed, recyclerView is null and the adapter stays unattached.
      recyclerView?.let { recyclerView ->
        val layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
      }

      // Each item pairs a view factory with its model type, keyed by the type's hash code
      val source = AdapterBuilder()

      // An item's hash-code key must match its model class for the adapter to pick this factory
      // and binder.
      val priceItem = ItemBuilder(ContextViewFactory, ProductBuyingPriceView.Knead::class.java.hashCode()).build(null)
      priceItem.setBinder(MoleculePatchB(FormattedPriceBinder(this@ReceiptChangePriceFragment)))
      source.addBinder(priceItem)

      val separatorItem = ItemBuilder(ScreenContainerFactory, SeparatorLineBlock.Builder::class.java.hashCode()).build(null)
      separatorItem.setBinder(MoleculePatchD(EmptyBuilderLambda))
      source.addBinder(separatorItem)

      // One handler instance is shared with the price input binder to receive edits.
      val priceChangeHandler = PriceChangeHandler(this@ReceiptChangePriceFragment)
      val priceInputItem = ItemBuilder(PriceInputFactory, TextField::class.java.hashCode()).build(null)
      priceInputItem.setBinder(MoleculePatchC(PriceInputBinder(this@ReceiptChangePriceFragment, priceChangeHandler)))
      source.addBinder(priceInputItem)

      val continueItem = ItemBuilder(SheetFactoryWithDefault, SingleActionView.Builder::class.java.hashCode()).build(null)
      continueItem.setBinder(MoleculePatchA(ContinueButtonConfig(this@ReceiptChangePriceFragment)))
      source.addBinder(continueItem)

      // Installed only after all four binders are registered.
      adapter.setBindCallback(source)

      val viewModel = requireViewModel() as ReceiptChangePriceViewModel
      // Scoped to viewLifecycleOwner, so both observers stop when the view is destroyed; the
      // loading observer does nothing.
      viewModel.error.observe(viewLifecycleOwner, DelegatingCallback(this@ReceiptChangePriceFragment, 1))
      viewModel.loading.observe(viewLifecycleOwner,  {})
    }
  }
}
