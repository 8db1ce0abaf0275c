/*
 * Base UI component around an inflated TabLayoutBase that keeps tab styling and the selected
 * position in sync with a TabState. The layout calls this object back on selection changes. Each
 * handler reads getState(), does nothing when isFrozen is set or the tab is null, and otherwise
 * restyles the tab's custom view through applyTabStyle. Selected and reselected tabs get
 * selectedTextColor and selectedIconAlpha, and unselected tabs get the unselected pair. The public
 * style fields are read at callback time, so changing them affects only later selection events.
 */
package app.tabs2

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.viewpager.widget.ViewPager
import app.imageview.StatefulTextView
import app.tabs.item.BaseTabItem
import app.ui.component.Spacing
import app.ui.component.StateComponent
import app.ui.util.ErrorHandler
import app.ui.util.ErrorHandler.ErrorHandlerDefaults as ErrorLogger
import com.rensavan.android.lib.component.widget.viewgroup.TabLayoutBase
import com.rensavan.smartsari.R
import com.google.android.material.tabs.TabLayout
import ui.text.TextAppearance

abstract class TabsComponent(context: Context) :
    ErrorHandler,
    TabLayout.OnTabSelectedListener,
    StateComponent<TabsComponent.TabState>() {
    /**
     * Inflated with a null parent, so init gives it explicit MATCH_PARENT/WRAP_CONTENT params.
     */
    @JvmField
    val tabLayout: TabLayoutBase =
        View.inflate(context, R.layout.component_view_tabs, null) as TabLayoutBase

    @JvmField
    var tabWidth: Spacing = Spacing.x16
    @JvmField
    var indicatorWidth: Spacing = Spacing.x0
    @JvmField
    var tabPadding: Spacing = Spacing.x8

    @JvmField
    var unselectedTextColor: Int = Color.GRAY
    @JvmField
    var selectedTextColor: Int = Color.BLACK

    /**
     * -1 is View.NO_ID, for which findViewById returns null, so applyTabStyle skips the text or
     * icon until a real id is set.
     */
    @JvmField
    var textViewId: Int = -1
    @JvmField
    var iconViewId: Int = -1

    @JvmField
    var unselectedIconAlpha: Float = 1f
    @JvmField
    var selectedIconAlpha: Float = 1f

    /**
     * Registers this component as the listener at construction, so callbacks run for every tab
     * change from the start.
     */
    init {
        tabLayout.addOnTabSelectedListener(this)
        tabLayout.layoutParams = ViewGroup.MarginLayoutParams(
            MATCH_PARENT,
            WRAP_CONTENT
        )
    }

    interface ColorProvider {
        val textColor: Int
        val indicatorColor: Int
        val backgroundColor: Int
        val unselectedTextColor: Int
        val iconAlpha: Float
    }

    interface StyleProvider {
        val style: TextAppearance
    }

    /**
     * Fallback colors for TabState; its iconAlpha of 0f differs from the component's 1f icon alpha
     * defaults.
     */
    class DefaultColorProvider : ColorProvider {
        override val textColor: Int get() = Color.BLACK
        override val indicatorColor: Int get() = Color.BLACK
        override val backgroundColor: Int get() = Color.TRANSPARENT
        override val unselectedTextColor: Int get() = Color.BLACK
        override val iconAlpha: Float get() = 0f
    }

    class DefaultStyleProvider : StyleProvider {
        override val style: TextAppearance = StatefulTextView.DefaultTypefaceProvider()
    }

    open class TabState {
        @JvmField
        var items: List<BaseTabItem.ViewState> = emptyList()
        @JvmField
        var selectedPosition: Int = 0
        @JvmField
        var isFrozen: Boolean = false
        @JvmField
        var tabMode: Int = TabLayout.MODE_FIXED
        @JvmField
        var colorProvider: ColorProvider = DefaultColorProvider()
        @JvmField
        var styleProvider: StyleProvider = DefaultStyleProvider()
        @JvmField
        var isSelectionPending: Boolean = false
        @JvmField
        var scrollOffset: Int = 0

        /** updateItems under the name the Java tab binders call. */
        fun setItems(newItems: List<BaseTabItem.ViewState>) = updateItems(newItems)

        /**
         * Replaces the items and picks the tab mode by count: 3 items stay MODE_FIXED and 4 switch
         * to MODE_SCROLLABLE. It also resets scrollOffset to 0 and clears isSelectionPending, but
         * leaves selectedPosition unchanged.
         */
        fun updateItems(newItems: List<BaseTabItem.ViewState>) {
            items = newItems
            if (newItems.size > 3) {
                tabMode = TabLayout.MODE_SCROLLABLE
            } else {
                tabMode = TabLayout.MODE_FIXED
            }

            scrollOffset = 0
            isSelectionPending = false
        }
    }

    override fun getView(): View = tabLayout

    // A tab item with the default look.
    class DefaultState : BaseTabItem.ViewState()

    fun attachViewPager(pager: ViewPager) {
        tabLayout.setupWithViewPager(pager)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        with(getState()) {
            // A frozen state or a null tab turns the whole callback into a no-op, including the
            // selectedPosition update.
            if (!isFrozen && tab != null) {
                applyTabStyle(this@TabsComponent, tab, selectedTextColor, selectedIconAlpha)
                // When tabLayout.setupFromViewPager is true, the explicit selectTab call is
                // skipped and only the restyle and the position update run.
                if (!tabLayout.setupFromViewPager) {
                    val position: Int = tab.position
                    // Selecting before layout has no effect, so defer it until the view is laid out
                    if (ViewCompat.isLaidOut(tabLayout)) {
                        tabLayout.selectTab(position, true)
                    } else {
                        // post runs the selection after the pending layout pass; position is
                        // captured first, so the deferred call uses this tab's index.
                        tabLayout.post { tabLayout.selectTab(position, true) }
                    }
                }
                selectedPosition = tab.position
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        with(getState()) {
            if (!isFrozen && tab != null) {
                // Unselected tabs get the unselected color and alpha; with the defaults that means
                // gray text and an unchanged icon alpha of 1f.
                applyTabStyle(this@TabsComponent, tab, unselectedTextColor, unselectedIconAlpha)
            }
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        with(getState()) {
            if (!isFrozen && tab != null) {
                // Reselection reapplies the selected style but does not call selectTab or change
                // selectedPosition.
                applyTabStyle(this@TabsComponent, tab, selectedTextColor, selectedIconAlpha)
            }
        }
    }

    override fun reportError(exception: Exception, message: String?) {
        ErrorLogger.logError(exception, message)
    }

    companion object {
        /**
         * Finds the text and icon views inside the tab's custom view by the component's configured
         * ids; a tab without a custom view, or an id that is not found, is left untouched and
         * raises no error.
         */
        fun applyTabStyle(
            tabs: TabsComponent,
            tab: TabLayout.Tab,
            color: Int,
            alpha: Float
        ) {
            val customView: View? = tab.customView
            if (customView != null) {
                val textView = customView.findViewById<TextView?>(tabs.textViewId)
                if (textView != null) {
                    textView.setTextColor(color)
                }

                val iconView = customView.findViewById<ImageView?>(tabs.iconViewId)
                if (iconView != null) {
                    iconView.alpha = alpha
                }
            }
        }
    }
}
