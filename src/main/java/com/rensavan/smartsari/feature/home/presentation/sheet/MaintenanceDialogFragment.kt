/*
 * Shows a dialog that cannot be cancelled and whose only content is a full empty-state block
 * driven by a MaintenanceDialogBinder built from this fragment. onCreateView creates a bare
 * vertical LinearLayout and keeps it in container. onViewCreated then fills it from a coroutine on
 * the view lifecycle scope. The title, bind listener and height mode overrides supply an empty
 * title, no listener and the fixed value 1.
 */
package com.rensavan.smartsari.feature.home.presentation.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import app.blocks.EmptyStateFullBlock
import app.navigation.actions.WebNavigator
import app.ui.component.Spacing
import component.setMargin
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import maintenance.MaintenanceDialogBinder

@AndroidEntryPoint
class MaintenanceDialogFragment : Hilt_MaintenanceDialogFragment() {
    @Inject
    lateinit var miscNavigation: WebNavigator
    private val dialogStyle = 1
    /**
     * Set only in onCreateView; while it is null, onViewCreated adds nothing.
     */
    private var container: LinearLayout? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val target = LinearLayout(context)
        target.orientation = LinearLayout.VERTICAL
        // Full width with wrapped height, so the dialog is as tall as the block it will hold.
        target.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        this.container = target
        return target
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog stays open until code dismisses it.
        isCancelable = false
        // Tied to the view lifecycle, so the block is not added if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            container?.let {
                val target = EmptyStateFullBlock(view.context)
                target.setMargin(top = Spacing.x32)
                target.updateState(MaintenanceDialogBinder(this@MaintenanceDialogFragment))
                it.addView(target.view)
            }
        }
    }

    override fun getTitle(): String {
        return ""
    }

    override fun getBindListener(): ((View) -> Unit)? {
        return null
    }

    override fun getHeightMode(): Int {
        return dialogStyle
    }
}
