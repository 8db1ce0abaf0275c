/*
 * Builds a frequently asked question (FAQ) detail screen as a scrolling column that holds a
 * WebView, spacers, a section header and a contact-support cell, all under a nav bar. onCreateView
 * makes an empty ScrollView and wraps it with the nav bar. onViewCreated then starts a coroutine
 * on the view lifecycle scope that builds the blocks on the default dispatcher. It switches to the
 * main dispatcher to set up the nav bar and WebView, attach the content and observe the title.
 * onCreateView must store scrollView before that step, and onDestroyView clears every view field.
 */
package com.rensavan.smartsari.feature.account.presentation.faqdetail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.blocks.CellActionView
import app.blocks.EmptyStateBlock
import app.bridge.AppBridge
import com.rensavan.smartsari.R
import app.dispatch.DefaultDispatcher
import app.dispatch.MainDispatcher
import dagger.hilt.android.AndroidEntryPoint
import app.dispatch.MultiListener
import app.faq.FaqStateViewModel
import app.faq2.ContactSupportBinder
import app.faq2.FaqHeaderBinder
import app.faq2.FaqWebViewClient
import app.faq2.QuestionBinder
import app.faq2.SpaceBinder
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.navbar.NavBarContainer
import app.navbar.NavBarHost
import app.navbar.NavBarView
import navbar.NavBarHolder
import sectionheader.SectionHeaderView
import app.ui.component.Spacing
import viewutils.setMargins

/**
 * The generic base is given FAQDetailViewModel and 0. The view model instance is set later in
 * onFirstCreate.
 */
@AndroidEntryPoint
class FAQDetailFragment :
    Hilt_FAQDetailFragment<FAQDetailViewModel>(0),
    NavBarHost<NavBarView> {

    /**
     * Used for the step that configures the nav bar, creates the WebView and attaches content to
     * the view hierarchy.
     */
    @Inject
    @MainDispatcher
    lateinit var mainDispatcher: CoroutineContext

    /**
     * Runs the first part of onViewCreated, where the spacer, header and contact views are built.
     */
    @Inject
    @DefaultDispatcher
    lateinit var defaultDispatcher: CoroutineContext

    /**
     * Told in onViewCreated that this fragment is visible, before any content is built.
     */
    @Inject
    lateinit var loadingNavigation: AppBridge

    /**
     * Scoped to the host activity, so the observed title comes from state that outlives this
     * fragment's view.
     */
    private val viewModel: FaqStateViewModel by activityViewModels()
    /**
     * Set in onCreateView and cleared in onDestroyView. The null-safe calls in onViewCreated skip
     * the add when this field is null.
     */
    var scrollView: ScrollView? = null
    var contentLayout: LinearLayout? = null
    @JvmField var webView: WebView? = null

    /**
     * One holder serves the whole fragment. destroy is called on it in onDestroyView, and
     * getOrCreate supplies the nav bar view inside onViewCreated.
     */
    val navBarHolder: NavBarHolder<NavBarView> = NavBarContainer(::NavBarView)

    override fun getSettings(): NavBarHolder<NavBarView> = navBarHolder

    override fun getVersion(): Int {
        return R.id.contentContainer
    }

    /**
     * Calls initViewModel with FAQDetailViewModel whatever isFirst is.
     */
    override fun onFirstCreate(isFirst: Boolean) {
        initViewModel(FAQDetailViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // first make the scrollView
        val rootScrollView = ScrollView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            // With clipping off, children can draw into the padding and past the scroll view's
            // bounds.
            clipToPadding = false
            clipChildren = false
        }
        // Kept so the coroutine in onViewCreated can add the content column later.
        scrollView = rootScrollView

        // then wrap it with the nav bar
        return inflateNavBar(rootScrollView, inflater, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The nav bar is torn down before the view references are dropped.
        navBarHolder.destroy()
        contentLayout = null
        scrollView = null
        webView = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadingNavigation.setFragmentVisible(this, true)

        // Done creating the base layout view. Create the content now.
        viewLifecycleOwner.lifecycleScope.launch(defaultDispatcher) {
            // The coroutine is cancelled when the view is destroyed. Spacers use Spacing.x8 at the
            // top and Spacing.x1 in the middle and at the bottom.
            val topSpacerBlock: View =
                createBlock(
                    fragment = this@FAQDetailFragment,
                    context = view.context,
                    spacing = Spacing.x8
                )

            // create the contact support
            val contactComponent: View? =
                CellActionView(view.context).apply {
                    setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    updateState(ContactSupportBinder(this@FAQDetailFragment))
                }.view

            // create the section header
            val sectionHeaderView = SectionHeaderView(view.context)
            sectionHeaderView.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            sectionHeaderView.updateState(QuestionBinder(this@FAQDetailFragment))
            // The header's root view is what goes into the column.
            val sectionHeaderGroup = sectionHeaderView.view

            val bottomSpaceBlock: View =
                createBlock(
                    fragment = this@FAQDetailFragment,
                    context = view.context,
                    spacing = Spacing.x1
                )

            val middleSpaceBlock: View =
                createBlock(
                    fragment = this@FAQDetailFragment,
                    context = view.context,
                    spacing = Spacing.x1
                )

            // The column's order is top spacer, header, middle spacer, contact cell, then bottom
            // spacer.
            contentLayout = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                addView(topSpacerBlock)
                addView(sectionHeaderGroup)
                addView(middleSpaceBlock)
                addView(contactComponent)
                addView(bottomSpaceBlock)
            }

            // Nav bar setup, WebView creation and attaching to the scroll view happen on the main
            // dispatcher.
            withContext(mainDispatcher) {
                // add the navBar
                val navbarView = navBarHolder.getOrCreate(view.context)
                navbarView.updateState(FaqHeaderBinder(this@FAQDetailFragment))

                webView = WebView(view.context).apply {
                    // The client is given both this fragment and the view's context.
                    webViewClient = FaqWebViewClient(this@FAQDetailFragment, view.context)
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    // Every side gets a margin of Spacing.x12.
                    setMargins(
                        left = Spacing.x12,
                        top = Spacing.x12,
                        right = Spacing.x12,
                        bottom = Spacing.x12
                    )
                }
                // Index 0 puts the WebView above the top spacer. The final order is WebView, top
                // spacer, header, middle spacer, contact cell, bottom spacer.
                contentLayout?.addView(webView, 0)
                // A ScrollView accepts only one direct child, so the fully built column is
                // attached exactly once.
                scrollView?.addView(contentLayout)

                // The observer is tied to viewLifecycleOwner, so it is removed when the view is
                // destroyed.
                viewModel.title.observe(viewLifecycleOwner, MultiListener(this@FAQDetailFragment, 9))

            }
        }
    }

    companion object {
        const val INITIAL_FLAGS = 0

        // Creates a full-width spacer view of the given size.
        private fun createBlock(
            fragment: FAQDetailFragment,
            context: Context,
            spacing: Spacing
        ): View {
            // Each call makes a new full-width EmptyStateBlock whose height comes from the given
            // Spacing through SpaceBinder.
            return EmptyStateBlock(context).apply {
                setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                updateState(SpaceBinder(spacing))
            }.view
        }
    }
}
