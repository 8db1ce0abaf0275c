/*
 * Shows the account screen as a full-screen list of menu rows built in code, with one list for
 * guests and a longer one for logged-in users. onCreateView makes a RecyclerView wrapped in the
 * nav bar, onViewCreated attaches a fresh adapter and observes the view model's uiState, and
 * onResume chooses which list to build. A logged-in user whose kycStatus is not "verified" first
 * gets the loading dialog and a KYC fetch, and the uiState result then builds the menu, opens
 * verification or shows an error. Each row is a one-row adapter made from a view factory and a
 * patch lambda; rows are added in order to an AdapterBuilder and submitted together. onStart sends
 * a page view and onDestroyView sends an impression carrying the time since the view was created.
 */
package com.rensavan.smartsari.feature.account.presentation.account

import account2.CapsuleItemBinder
import account2.ContextBuilderFactory
import account2.ContextButtonCreator
import account2.ContextWidgetCreator
import account2.ContextWidgetFactory
import account2.PhoneNumberBinder as CreatePhoneStatusBinder
import account2.AccountTitleBinder as DeeplinkClick
import account2.LoginItemBinder
import account2.LogoutItemBinder
import account2.PhoneNationalFormatter
import account2.values.ContextBuilderFactory
import account2.values.ContextButtonCreator
import account2.values.ContextWidgetCreator
import account2.values.ContextWidgetFactory
import account2.values.PhoneNationalFormatter
import android.content.Context
import component.setMargin
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.binding.AdapterBuilder
import app.blocks.CellActionView
import app.blocks.EmptyStateBlock
import app.carousel.HomeNudgeView
import com.rensavan.smartsari.R
import com.rensavan.smartsari.lib.tracker_events.MitraphGeneralImpression
import app.ui.component.Spacing
import app.emptystate.ActionCellView
import navbar.NavBarHolder as LazyViewHolder
import app.core.IconResources
import image.model.ImageSource
import kotlinx.coroutines.launch
import app.molecule.MoleculeAdapter
import app.molecule.MoleculeAdapterFactory
import app.navbar.NavBarContainer
import app.navbar.NavBarHost
import app.navbar.NavBarView
import app.navigation.actions.ActivityNavigator
import app.payment.PaymentStatus
import preferencesfactory.AccountPreferences
import preferencesfactory.DralaBexProduct
import app.adapter2.BindingAdapter
import resources.drawableOf
import app.tracking.route.RouteProvider
import app.tracking.route.ScreenRoute
import app.tracking.route.ScreenRoutes
import sectionheader.SectionHeaderView
import app.pininput.SocialMediaView
import text.toSpanned
import app.ui.textviews.InfoLabelView
import app.theme.AppColors
import app.theme.TextStyle
import app.ui.widget.CapsuleView
import app.wallet.show

/**
 * Hosts a nav bar through getSettings and getVersion, and answers route, screen name and referrer
 * from the view model, so those answers are empty or a default until onFirstCreate has created it.
 */
class AccountFragment: Hilt_AccountFragment<AccountViewModel>(0), NavBarHost<NavBarView>, RouteProvider {
  companion object {
    const val defaultFlag = 0
  }

  /**
   * Set in onCreateView and cleared in onDestroyView so the fragment keeps no reference to a
   * destroyed view; every use goes through ?.
   */
  private var recyclerView: RecyclerView? = null

  /**
   * Created anew in onViewCreated's coroutine; while it is null, adapter?.submitBuilder does
   * nothing and the built list is dropped.
   */
  private var adapter: BindingAdapter? = null

  /**
   * lateinit: reading it before it is assigned throws UninitializedPropertyAccessException.
   */
  lateinit var deeplinkDispatcher: ActivityNavigator

  /**
   * Read in onResume for kycStatus and in buildMenuItems for the phone number and status, so it
   * must be assigned before the first resume.
   */
  lateinit var accountPref: AccountPreferences

  /**
   * Its isLoggedIn() result decides in onResume between the guest list and the logged-in path.
   */
  lateinit var sessionPref: DralaBexProduct

  /**
   * The nav bar view is created on the first getOrCreate in onViewCreated, destroyed with each
   * view in onDestroyView, and handed out by getSettings.
   */
  private val presenterHolder: LazyViewHolder<NavBarView> = NavBarContainer(::NavBarView)

  /**
   * Creates the view model before anything reads it and passes the fragment arguments to bind; the
   * getters below depend on this having run.
   */
  override fun onFirstCreate(isFirstCreate: Boolean) {
    initViewModel(AccountViewModel::class.java)
    getViewModelOrInitializedException<AccountViewModel>().bind(arguments)
  }

  /**
   * Null when the view model does not exist yet.
   */
  override fun getScreenName(): String? = getViewModelOrNull<AccountViewModel>()?.screenName

  /**
   * Falls back to ScreenRoutes.accountPage while the view model is missing.
   */
  override fun getRoute(): ScreenRoute {
    return getViewModelOrNull<AccountViewModel>()?.route ?: ScreenRoutes.accountPage
  }

  override fun getReferrer(): String? = getViewModelOrNull<AccountViewModel>()?.referrer

  /**
   * The RecyclerView is the whole content; inflateNavBar wraps it and its result, not the
   * RecyclerView, becomes the fragment's root view.
   */
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val view = RecyclerView(requireContext(), null).apply {
      layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
      )
      setBackgroundColor(AppColors.screenBackground)
    }
    recyclerView = view
    return inflateNavBar(
      view,
      inflater,
      container,
      false
    )
  }

  /**
   * Tears down nav bar and list first, then sends the impression for the view that is ending; it
   * still reads the view model, which outlives the view.
   */
  override fun onDestroyView() {
    super.onDestroyView()
    presenterHolder.destroy()
    recyclerView = null

    // Impression
    val viewModel = getViewModelOrInitializedException<AccountViewModel>()
    // startTime is set in onViewCreated, so a view created at 10 000 ms and destroyed at 25 000 ms
    // reports 15 000 ms.
    val elapsedTime = System.currentTimeMillis() - viewModel.startTime
    viewModel.tracker.sendDefault(
      MitraphGeneralImpression(
        viewModel.route.name,
        "",
        0,
        viewModel.sessionPref.sectionName,
        viewModel.screenName.orEmpty(),
        "",
        0,
        viewModel.sessionPref.sessionStatus,
        elapsedTime,
        viewModel.getReferrerUrl(),
        viewModel.referrer,
        null
      )
    )
  }

  override fun onResume() {
    super.onResume()
    val viewModel = getViewModelOrInitializedException<AccountViewModel>()
    // Closes the dialog once and clears the flag so a later resume does not close it again.
    if (viewModel.pendingDismiss) {
      viewModel.loadingDialog.dismiss()
      viewModel.pendingDismiss = false
    }
    if (sessionPref.isLoggedIn()) {
      // Compares the raw string: any other value, empty included, shows the dialog and fetches
      // again on every resume until the stored status reads "verified".
      if (accountPref.kycStatus != "verified") {
        val viewModel = getViewModelOrInitializedException<AccountViewModel>()
        viewModel.loadingDialog.show()
        // Runs in the view model's scope with its dispatcher, so the fetch is not cancelled with
        // the view; its result comes back through uiState to renderUi.
        viewModel.viewModelScope.launch(viewModel.dispatcher) {
          viewModel.fetchKycStatus()
        }
      } else {
        // Already verified, so the logged-in menu is built straight from stored preferences
        // without a fetch.
        buildMenuItems()
      }
    } else {
      // Guests get their own list, built into a new builder and submitted in full.
      val adapterBuilder = AdapterBuilder()

      receiverBuilding(
        requireView(),
        adapterBuilder
      )
      adapter?.submitBuilder(adapterBuilder)
    }
  }

  /**
   * Runs on every start, so each return to this screen calls track() again.
   */
  override fun onStart() {
    super.onStart()
    // Pageview
    getViewModelOrInitializedException<AccountViewModel>().track()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val viewModel = getViewModelOrInitializedException<AccountViewModel>()
    viewModel.loadingDialog.attachTo(this, false)
    // A new view starts with the dialog closed (a page that replaced the screen closed it), so resume has none to close.
    viewModel.pendingDismiss = false
    // Start point for the elapsed time sent by onDestroyView.
    viewModel.startTime = System.currentTimeMillis()

    // Tied to the view's lifecycle, so this work and the observer stop when the view is destroyed.
    viewLifecycleOwner.lifecycleScope.launch {
      // Fills the nav bar created for this view with the AccountTitleBinder imported here as
      // DeeplinkClick.
      presenterHolder.getOrCreate(view.context).patch(DeeplinkClick(this@AccountFragment))
      // A fresh adapter per view starts empty; onResume, which follows, fills it.
      adapter = BindingAdapter()
      recyclerView?.apply {
        layoutManager = LinearLayoutManager(context)
        adapter = this@AccountFragment.adapter
      }
      val viewModel = getViewModelOrInitializedException<AccountViewModel>()
      // Observing with viewLifecycleOwner removes the observer with the view, so a late KYC result
      // never touches a destroyed list.
      viewModel.uiState.observe(viewLifecycleOwner) { state -> renderUi(state) }
    }
  }

  /**
   * Maps each KYC outcome to one action: error toast, verification screen, or the full logged-in
   * menu.
   */
  private fun renderUi(state: AccountState) {
    when (state) {
      AccountAction.OnResponseError -> onResponseError()
      AccountAction.KycNotVerified -> navigateToVerificationStatus()
      AccountAction.OnKycFetchSuccess -> buildMenuItems()
    }
  }

  /**
   * Uses requireView, so it expects to be called while the view exists, as the view-scoped
   * observer ensures.
   */
  private fun onResponseError() {
    requireView().showToast(
      message = getString(R.string.registration_fetch_kyc_error_message)
    )
  }

  private fun navigateToVerificationStatus() {
    AccountFragmentNavigations.enterVerification(this)
  }

  // Menu shown to users who are not logged in
  private fun receiverBuilding(
    view: View,
    adapterBuilder: AdapterBuilder,
  ) {
    // First guest row: a login prompt from ContextWidgetCreator, patched with LoginItemBinder and
    // keyed by the HomeNudgeView class hash.
    adapterBuilder.addBinder(
      HomeNudgeView::class.java.hashCode().let { listItemViewType ->
        val patchState = LoginItemBinder(view.context, this@AccountFragment)
        MoleculeAdapterFactory(ContextWidgetCreator, listItemViewType).createAdapter(null).apply {
          bindCallback = { _, _, molecule -> molecule.patch(patchState) }
        }
      }
    )
    // Order after the prompt: help header, FAQ, contact support and usage rules, each followed by
    // a divider, then app version and social media with no divider between them.
    adapterBuilder.addBinder(buildNeedHelpItem())
    adapterBuilder.addBinder(buildProfileSectionItem())

    adapterBuilder.addBinder(buildFaqItem())
    adapterBuilder.addBinder(buildProfileSectionItem())

    adapterBuilder.addBinder(buildContactSupportItem())
    adapterBuilder.addBinder(buildProfileSectionItem())

    adapterBuilder.addBinder(buildUsageRuleItem())
    adapterBuilder.addBinder(buildProfileSectionItem())

    adapterBuilder.addBinder(buildAppVersionItem())
    adapterBuilder.addBinder(buildSocialMediaSection())
  }

  /**
   * Logged-in list, top to bottom: phone row, verification capsule, tax invoice, then the same
   * help rows as the guest list, and logout last; each of the first six rows is followed by a
   * divider.
   */
  fun buildMenuItems() {
    val adapterBuilder = AdapterBuilder()
    // The stored phone number is rendered through PhoneNationalFormatter before it reaches the
    // phone row.
    val phoneText = toSpanned(accountPref.phoneNumber, formatter = PhoneNationalFormatter)
    val statusItem = CreatePhoneStatusBinder(this, phoneText)

    adapterBuilder.addBinder(
      MoleculeAdapterFactory(ContextBuilderFactory, 3).createAdapter(null).apply {
        onBind { _, _, molecule -> molecule.patch(statusItem) }
      }
    )
    adapterBuilder.addBinder(buildProfileSectionItem())

    // Shared by every capsule case except verified, which gets no icon.
    val chevronIcon = ImageSource(IconResources.chevronRightIcon())
    val status = accountPref.kycStatus
    val paymentStatus = PaymentStatus(status)

    // Checks run in order and the first match wins: "verified" gives GOOD with no icon,
    // isInProgress() gives INFORMATIONAL, "rejected" gives BAD, and anything else, empty included,
    // gives WARNING; every case but verified adds the chevron.
    val (kycStatusText, kycStatusStyle, kycStatusIcon) = when {
      paymentStatus.status == "verified" -> Triple(
        R.string.account_menu_verification_capsule_verified,
        CapsuleView.CapsuleStyle.GOOD,
        null
      )
      paymentStatus.isInProgress() -> Triple(
        R.string.account_menu_verification_capsule_pending,
        CapsuleView.CapsuleStyle.INFORMATIONAL,
        chevronIcon
      )
      paymentStatus.status == "rejected" -> Triple(
        R.string.account_menu_verification_capsule_rejected,
        CapsuleView.CapsuleStyle.BAD,
        chevronIcon
      )
      else -> Triple(
        R.string.account_menu_verification_capsule_not_verified,
        CapsuleView.CapsuleStyle.WARNING,
        chevronIcon
      )
    }

    val capsuleBinder = CapsuleItemBinder(kycStatusIcon, this, kycStatusText, kycStatusStyle)
    // Uses the CellActionView class hash as its view type, the same value the FAQ, contact
    // support, usage rule and tax invoice rows pass.
    val capsuleItem = MoleculeAdapterFactory(
      ContextButtonCreator,
      CellActionView::class.java.hashCode()
    ).createAdapter(null).apply {
      onBind { _, _, molecule -> molecule.patch(capsuleBinder) }
    }

    adapterBuilder.addBinder(capsuleItem)
    adapterBuilder.addBinder(buildProfileSectionItem())

    adapterBuilder.addBinder(buildTaxInvoiceItem())
    adapterBuilder.addBinder(buildProfileSectionItem())

    adapterBuilder.addBinder(buildNeedHelpItem())
    adapterBuilder.addBinder(buildProfileSectionItem())

    adapterBuilder.addBinder(buildFaqItem())
    adapterBuilder.addBinder(buildProfileSectionItem())

    adapterBuilder.addBinder(buildContactSupportItem())
    adapterBuilder.addBinder(buildProfileSectionItem())

    adapterBuilder.addBinder(buildUsageRuleItem())
    adapterBuilder.addBinder(buildProfileSectionItem())

    adapterBuilder.addBinder(buildAppVersionItem())
    adapterBuilder.addBinder(buildSocialMediaSection())

    // Logout is added last, so it always ends the logged-in list.
    val logoutBinder = LogoutItemBinder(this)
    adapterBuilder.addBinder(
      MoleculeAdapterFactory(ContextWidgetFactory, 1).createAdapter(null).apply {
        onBind { _, _, molecule -> molecule.patch(logoutBinder) }
      }
    )
    // Replaces whatever list the adapter held, such as the guest list, with the logged-in one.
    adapter?.submitBuilder(adapterBuilder)
  }

  /**
   * Section header titled with account_need_help, with x16 top spacing on the surface background.
   */
  private fun buildNeedHelpItem(): MoleculeAdapter<*, *, *> {
    val factory = { context: Context ->
      SectionHeaderView(context).apply {
        setMargin(top = Spacing.x16)
        backgroundColor(AppColors.surface)
      }
    }
    val patchState: SectionHeaderView.State.() -> Unit = {
      title = getString(R.string.account_need_help)
    }
    return MoleculeAdapterFactory(factory, 2).createAdapter(null).apply {
      onBind { _, _, molecule -> molecule.patch(patchState) }
    }
  }

  /**
   * Version row: the label shows the version string fixed here, the trailing text is the update
   * action, and AppVersionClick handles the tap.
   */
  private fun buildAppVersionItem(): MoleculeAdapter<*, *, *> {
    val factory = { context: Context ->
      InfoLabelView(context).apply {
        setMargin(top = Spacing.x8)
        backgroundColor(AppColors.surface)
        padding(Spacing.x16, Spacing.x16)
      }
    }
    val patchState: InfoLabelView.State.() -> Unit = {
      labelParams.text = getString(R.string.account_app_version, "1.12.0")
      labelStyle(TextStyle.body14)
      iconParams.text = getString(R.string.shared_res_update)
      iconStyle(TextStyle.body14Bold)
      iconParams.color = AppColors.primary
      onConfigure = AppVersionClick(this@AccountFragment)
    }
    return MoleculeAdapterFactory(factory, InfoLabelView::class.java.hashCode()).createAdapter(null).apply {
      onBind { _, _, molecule -> molecule.patch(patchState) }
    }
  }

  /**
   * Usage rule row: the chevron goes in descriptionRichText, the help icon in titleRichText, and
   * taps go to UsageRuleClick.
   */
  private fun buildUsageRuleItem(): MoleculeAdapter<*, *, *> {
    val patchState: ActionCellView.ActionCellState.() -> Unit = {
      descriptionRichText = ImageSource(IconResources.chevronRightIcon())
      titleRichText = ImageSource(drawableOf(R.drawable.ico_help_minor))
      subtitle = getString(R.string.account_register_usage_rule_text)
      onClick = UsageRuleClick(this@AccountFragment)
    }
    return MoleculeAdapterFactory(::CellActionView, CellActionView::class.java.hashCode()).createAdapter(null).apply {
      onBind { _, _, molecule -> molecule.patch(patchState) }
    }
  }

  /**
   * Footer with x40 top spacing, a title and two link texts; each link has its own click handler.
   */
  private fun buildSocialMediaSection(): MoleculeAdapter<*, *, *> {
    val factory = { context: Context ->
      SocialMediaView(context).apply {
        setMargin(top = Spacing.x40)
      }
    }
    val patchState: SocialMediaView.State.() -> Unit = {
      titleTextBinding.set(getString(R.string.account_title_social_media))
      instagramTextBinding.set(getString(R.string.account_social_media_instagram))
      facebookTextBinding.set(getString(R.string.account_social_media_facebook))
      onInstagramClick = InstagramClick(this@AccountFragment)
      onFacebookClick = FacebookClick(this@AccountFragment)
    }
    return MoleculeAdapterFactory(factory, SocialMediaView::class.java.hashCode()).createAdapter(null).apply {
      onBind { _, _, molecule -> molecule.patch(patchState) }
    }
  }

  /**
   * FAQ row, built like the other action cells with the list icon and FaqClick.
   */
  private fun buildFaqItem(): MoleculeAdapter<*, *, *> {
    val patchState: ActionCellView.ActionCellState.() -> Unit = {
      descriptionRichText = ImageSource(IconResources.chevronRightIcon())
      titleRichText = ImageSource(drawableOf(R.drawable.ico_list_view_minor))
      subtitle = getString(R.string.account_read_our_faq)
      onClick = FaqClick(this@AccountFragment)
    }
    return MoleculeAdapterFactory(::CellActionView, CellActionView::class.java.hashCode()).createAdapter(null).apply {
      onBind { _, _, molecule -> molecule.patch(patchState) }
    }
  }

  // The logged-in user's monthly tax invoices (navigateToTaxInvoice)
  private fun buildTaxInvoiceItem(): MoleculeAdapter<*, *, *> {
    // Same action-cell layout as the FAQ row, with the document icon and TaxInvoiceClick.
    val patchState: ActionCellView.ActionCellState.() -> Unit = {
      descriptionRichText = ImageSource(IconResources.chevronRightIcon())
      titleRichText = ImageSource(drawableOf(R.drawable.ico_document))
      subtitle = getString(R.string.account_menu_tax_invoice)
      onClick = TaxInvoiceClick(this@AccountFragment)
    }
    return MoleculeAdapterFactory(::CellActionView, CellActionView::class.java.hashCode()).createAdapter(null).apply {
      onBind { _, _, molecule -> molecule.patch(patchState) }
    }
  }

  /**
   * Contact support row, using the info icon and ContactSupportClick.
   */
  private fun buildContactSupportItem(): MoleculeAdapter<*, *, *> {
    val patchState: ActionCellView.ActionCellState.() -> Unit = {
      descriptionRichText = ImageSource(IconResources.chevronRightIcon())
      titleRichText = ImageSource(IconResources.infoIcon())
      subtitle = getString(R.string.shared_res_contact_support)
      onClick = ContactSupportClick(this@AccountFragment)
    }
    return MoleculeAdapterFactory(::CellActionView, CellActionView::class.java.hashCode()).createAdapter(null).apply {
      onBind { _, _, molecule -> molecule.patch(patchState) }
    }
  }

  // Divider between menu rows
  private fun buildProfileSectionItem(): MoleculeAdapter<*, *, *> {
    // One Spacing.x1-thick line in the divider color; each call makes a separate adapter, so every
    // divider is its own row.
    val patchState: EmptyStateBlock.State.() -> Unit = {
      size = Spacing.x1
      color = AppColors.divider
    }
    return MoleculeAdapterFactory(::EmptyStateBlock, EmptyStateBlock::class.java.hashCode()).createAdapter(null).apply {
      onBind { _, _, molecule -> molecule.patch(patchState) }
    }
  }

  /**
   * The nav bar holder filled in onViewCreated.
   */
  override fun getSettings(): LazyViewHolder<NavBarView> = presenterHolder

  /**
   * Returns the contentContainer id from getVersion, as the nav bar host requires.
   */
  override fun getVersion(): Int = R.id.contentContainer

  /**
   * The menu's adapter factories: each adapter stands for one row and carries no item data, so the
   * data type is Any and only the view type is inferred from the factory.
   */
  private fun <V : app.ui.component.BaseComponent> MoleculeAdapterFactory(factory: (Context) -> V, viewType: Int) =
    app.molecule.MoleculeAdapterFactory<Any, V>(factory, viewType)

}
