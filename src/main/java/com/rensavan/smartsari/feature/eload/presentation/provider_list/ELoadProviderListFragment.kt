/*
 * Shows the e-load provider screen: a RecyclerView with a phone-number header row followed by one
 * row per history pair from the view model, wrapped in a nav bar. The contact picker is registered
 * during construction. A picked number goes to the view model's loadContactData, and a denial
 * shows an error snackbar. onFirstCreate prepares the view model. onViewCreated builds the adapter
 * and rows, and onDestroyView drops the view references. onStop reports the screen together with
 * the referrer.
 */
package com.rensavan.smartsari.feature.eload.presentation.provider_list

import app.ui.eload.initNumberSuggestions
import navbar.NavBarHolder
import listadapter.TutorialsAdapter
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.IdRes
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.navbar.NavBarHost
import app.navbar.NavBarView
import app.navigation.actions.WebNavigator
import app.theme.AppColors
import app.tracking.route.ScreenRoutes
import com.rensavan.smartsari.R
import contact.ContactPicker
import contact.ContactPickerHost
import contact.OpenContactAppAction
import contact.ShowPermissionRationaleAction
import contact.onRationaleDialogResult
import contact.registerContactPicker
import contactmodel.ContactResult
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.permission.rationale.PermissionRequester
import dagger.hilt.android.AndroidEntryPoint
import image.model.ImageSource
import item.AdapterItem
import javax.inject.Inject
import kotlinx.coroutines.launch
import preferencesfactory.AccountPreferences

@AndroidEntryPoint
class ELoadProviderListFragment :
    Hilt_ELoadProviderListFragment<ELoadProviderListViewModel>(0),
    NavBarHost<NavBarView>, ContactPickerHost {

    @Inject
    override lateinit var accountPref: AccountPreferences

    @Inject
    override lateinit var miscNavigation: WebNavigator

    /**
     * lateinit: reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    override lateinit var individualPermissionLaunchers: Map<String, ActivityResultLauncher<String>>

    override lateinit var contactResultLauncher: ActivityResultLauncher<Void?>

    // The ContactPicker and PermissionRequester members come from ContactPickerHost, which reads the
    // properties above.

    private val componentHolder = app.navbar.NavBarContainer(::NavBarView)
    /**
     * Returns the same container every time, so the nav bar filled in onViewCreated is the one
     * destroyed in onDestroyView.
     */
    override fun getSettings(): NavBarHolder<NavBarView> = componentHolder

    @IdRes
    override fun getVersion(): Int =
        R.id.contentContainer

    /**
     * Both are nullable because they are set while the view exists and cleared in onDestroyView,
     * so they never outlive the view.
     */
    @JvmField var adapter: TutorialsAdapter<AdapterItem<*, *>>? = null
    @JvmField var recyclerView: RecyclerView? = null

    /** The provider list's adapter, for the merged observers that refresh its header. */
    val listManager: RecyclerView.Adapter<*>? get() = adapter

    init {
        // Runs during construction, before any lifecycle callback, so the picker's callbacks are
        // in place before the fragment is created.
        registerContactPicker(
            onSelected = { result ->
                (getViewModel() as ELoadProviderListViewModel).loadContactData(requireContext(), result?.phoneNumber ?: "")
            },
            onPermissionDenied = {
                getContext()?.let { context ->
                    val message = getString(R.string.shared_res_no_app_found)
                    // Unwraps only one ContextWrapper level. A deeper wrapper gives null, and then
                    // no snackbar is shown.
                    val activity = (context as? Activity)
                        ?: (context as? ContextWrapper)?.baseContext as? Activity

                    // The activity's content root anchors the snackbar. If there is no activity,
                    // the denial is silent.
                    val rootView = activity?.let { it.window.decorView.findViewById<View>(android.R.id.content) }
                    rootView?.let {
                        snackbar.SnackbarMessage(it, snackbar.ErrorStateInit(message)).show()
                    }
                }
            }
        )
    }

    /**
     * initViewModel must run before any getViewModel call. Arguments are re-read on every call,
     * but suggestions and providers load only when firstCreate is true.
     */
    override fun onFirstCreate(firstCreate: Boolean) {
        initViewModel(ELoadProviderListViewModel::class.java)
        (getViewModel() as ELoadProviderListViewModel).initFromArguments(arguments)
        if (firstCreate) {
            val model = getViewModel() as ELoadProviderListViewModel
            val context = requireContext()
            // Runs in viewModelScope on the model's dispatcher, so it outlives view recreation.
            // loadProviders does not wait for it.
            model.viewModelScope.launch(model.dispatcher) {
                model.initNumberSuggestions(context)
            }
            model.loadProviders()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keyed on "rationaleDialog" with this fragment as the lifecycle owner, so results arrive
        // only while it is alive.
        parentFragmentManager.setFragmentResultListener("rationaleDialog", this) { _, result ->
            onRationaleDialogResult(result)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Built in code with no layout. It is stored before inflateNavBar wraps it, and the
        // wrapper is what gets returned.
        val view = RecyclerView(requireContext(), null)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        recyclerView = view
        return inflateNavBar(view, inflater, container, false)
    }

    /**
     * Returns an empty list when histories has no value or is empty. For three pairs it builds
     * rows for indexes 0, 1 and 2, and only index 2 gets order 93.
     */
    fun buildProviderItems(context: Context): List<app.recycler.MoleculeItem<*>> {
        val vm = getViewModel() as ELoadProviderListViewModel
        val items = vm.histories.value ?: return emptyList()
        if (items.isNullOrEmpty()) return emptyList()

        // Every row uses the class hashCode as its view type, so rows can reuse each other's
        // views.
        return items.mapIndexed { index, pair ->
            app.recycler.MoleculeItem<app.ui.components.RichTextIconBlock>(
                app.ui.components.RichTextIconBlock::class.java.hashCode(),
                { ctx ->
                    app.ui.components.RichTextIconBlock(ctx).apply {
                        applyHorizontalVertical(app.ui.component.Spacing.x16, app.ui.component.Spacing.x12)
                    }
                }
            ).apply {
                binder = { view ->
                    view.bindRow {
                        text = pair.second
                        trailingIconTint = ImageSource(app.core.IconResources.getDrawable(R.drawable.ico_view_history_minor)).apply {
                            tint(AppColors.iconMinor)
                        }
                        // The click action receives the row's index and pair along with the
                        // context.
                        onClickListener = ProviderSelectAction(this@ELoadProviderListFragment, index, pair, context)
                    }
                }
                // Resets a row's view before it is reused for another item.
                unbinder = { view -> view.resetState() }
                if (index == items.size - 1) {
                    order = 93L
                }
            }
        }
    }

    /**
     * Header row holding the phone-number field. Order 91 places it before the last provider row's
     * 93.
     */
    private fun buildSecondaryItems(context: Context) = app.recycler.MoleculeItem<app.ui.components.TextFieldWithIconButton>(
        app.ui.components.TextFieldWithIconButton::class.java.hashCode(),
        app.ui.eload.ProviderListHeaderFactory()
    ).apply {
        val builder = app.ui.eload.PhoneNumberInputBuilder(this@ELoadProviderListFragment, context)
        binder = app.ui.eload.SecondaryStateBindingAction(builder)
        unbinder = app.ui.eload.SecondaryClearAction.INSTANCE
        order = 91
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the view lifecycle, so this work is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            componentHolder.getOrCreate(view.context)
                .updateState(app.ui.eload.ProviderListBindLambda(this@ELoadProviderListFragment))

            // A new adapter is created for each view, because onDestroyView nulled the previous
            // one.
            adapter = TutorialsAdapter<AdapterItem<*, *>>()
            recyclerView?.let { recyclerView ->
                recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
                recyclerView.adapter = adapter
                // A null item animator means rows change without animation.
                recyclerView.itemAnimator = null
            }
            // Posted so it runs after the header row has been laid out. Before that, the field
            // cannot be found.
            recyclerView?.post { checkInputFieldFocus() }
            // The header is added first, then the provider rows.
            val orderedItems = buildList {
                buildSecondaryItems(view.context).let { add(it) }
                buildProviderItems(view.context).let { addAll(it) }
            }
            adapter?.setItems(orderedItems)
            // The view model's observers (the error under the field, the suggestions, the picked number, the operators),
            // posted like the focus check: the header's first bind (a linked number) reaches the view model during layout.
            recyclerView?.post(app.dispatch.ActionRunnable(this@ELoadProviderListFragment, 5))

            val vm = getViewModel() as ELoadProviderListViewModel
            // With no number entered, focus goes to the list itself rather than to the field.
            if (vm.phoneNumber().isBlank()) {
                recyclerView?.requestFocus()
            }
        }
    }

    /**
     * Clears focus from the phone-number input inside the list header.
     */
    private fun checkInputFieldFocus() {
        // Returns without doing anything if the view is gone or the header is not bound yet.
        val et = recyclerView?.findViewById<EditText>(R.id.inputTextAVEditText) ?: return
        et.clearFocus()
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Views are released before super. The nav bar container is destroyed here and rebuilt by
     * getOrCreate in the next onViewCreated.
     */
    override fun onDestroyView() {
        adapter = null
        recyclerView = null
        componentHolder.destroy()
        super.onDestroyView()
    }

    override fun onStop() {
        val model = getViewModel() as ELoadProviderListViewModel
        // The referrer is read before clearReferrer. The homepage login screen is reported as no
        // previous screen (null).
        val previous = model.referrer
            .takeIf { it != ScreenRoutes.homepageLogin.screenName }
        model.clearReferrer()
        // Sent on every stop, not when the screen first appears. For example, a referrer equal to
        // homepageLogin's screen name is sent as null.
        model.tracker.trackScreen(
            "eload page",
            previous
        )
        super.onStop()
    }
}
