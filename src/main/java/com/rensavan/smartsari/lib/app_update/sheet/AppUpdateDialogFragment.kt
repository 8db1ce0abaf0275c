/*
 * Shows an app-update sheet whose behaviour depends on an update type read from the fragment
 * arguments, with 0 (SOFT_UPDATE_TYPE) as the default. onCreateView creates an empty vertical
 * layout. onViewCreated then builds the view from buildView(), a divider and an empty-state block
 * on the injected default dispatcher, and switches to the main dispatcher to append them in that
 * order. The soft type can be cancelled and gets a "later" action that dismisses the sheet. Other
 * types are not cancelable and pass no action.
 */
package com.rensavan.smartsari.lib.app_update.sheet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import blocks.DividerBlock
import app.blocks.EmptyStateFullBlock
import com.rensavan.smartsari.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

@AndroidEntryPoint
class AppUpdateDialogFragment : Hilt_AppUpdateDialogFragment() {

    @Inject
    lateinit var defaultDispatcher: CoroutineContext

    @Inject
    lateinit var mainDispatcher: CoroutineContext

    /**
     * Read lazily on first use; a missing arguments bundle or a missing key both give
     * SOFT_UPDATE_TYPE.
     */
    private val updateType by lazy {
        arguments?.getInt("appUpdateType", SOFT_UPDATE_TYPE) ?: SOFT_UPDATE_TYPE
    }

    private var layout: LinearLayout? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only type 0 lets back presses or outside touches cancel the sheet.
        isCancelable = updateType == SOFT_UPDATE_TYPE

        // The coroutine belongs to the view lifecycle, so it is cancelled if the view is destroyed
        // before the views are attached.
        viewLifecycleOwner.lifecycleScope.launch(defaultDispatcher) {
            val titlePanelView = buildView()

            val dividerView = buildDividerView(view.context)

            val emptyStateView = buildEmptyStateView(view.context)

            // Views are added back on the main dispatcher; if layout is null, nothing is added.
            withContext(mainDispatcher) {
                layout?.apply {
                    addView(titlePanelView)
                    addView(dividerView)
                    addView(emptyStateView)
                }
            }
        }
    }

    // Update type 1 is the forced update
    override fun getHeightMode(): Int {
        return if (updateType == 1) {
            2
        } else {
            1
        }
    }

    override fun getTitle(): String = getString(R.string.app_update_sheet_title)

    /**
     * Type 1 closes the hosting activity rather than only the sheet; every other type just
     * dismisses.
     */
    override fun getBindListener(): (View) -> Unit = {
        if (updateType == 1) {
            activity?.finish()
        } else {
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This layout is kept in a field so the coroutine started in onViewCreated can append to
        // it later.
        layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        return layout
    }

    private fun buildDividerView(context: Context): View {
        val dividerBlock = DividerBlock(context)
        dividerBlock.updateState { }
        return dividerBlock.createView()
    }

    private fun buildEmptyStateView(context: Context): View {
        // Any type other than 0, not just 1, picks the forced-update text here.
        val contentDescRes = if (updateType == SOFT_UPDATE_TYPE) {
            R.string.app_update_soft_content_desc
        } else {
            R.string.app_update_force_content_desc
        }
        // The soft type pairs the "later" label with a dismissing listener; any other type passes
        // null for both.
        val (actionText, actionClickListener) = if (updateType == SOFT_UPDATE_TYPE) {
            Pair(getString(R.string.app_update_action_later), { _: View -> dismiss() })
        } else {
            Pair(null, null)
        }

        val emptyStateBlock = EmptyStateFullBlock(context)
        emptyStateBlock.updateState {
            app.update.dialog.AppUpdateSheetBinder(this, contentDescRes, actionText, actionClickListener).invoke(it)
        }
        return emptyStateBlock.createView()
    }

    companion object {
        const val SOFT_UPDATE_TYPE = 0
    }
}
