/*
 * Shows a dialog with a header, three checked rows, a subtitle row and a next button. onCreateView
 * makes an empty vertical LinearLayout and keeps it in contentLayout. onViewCreated builds the
 * header, rows and button under defaultDispatcher and adds them to that layout under
 * mainDispatcher. The private wrappers at the end cast the Java function objects to typed Kotlin
 * functions and stand in for the imported names. A dismissal is also passed on to a parent
 * fragment that listens for it.
 */
package com.rensavan.smartsari.feature.account.presentation.prepare_document

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.account.prepare.ContentTitleBinder
import app.account.prepare.ContextBinderFunction
import app.account.prepare.NextButtonBinder
import app.account.prepare.WrapContentViewFactory
import app.core.IconResources
import app.singleaction.SingleActionView
import app.theme.AppColors
import app.ui.component.Spacing
import component.setMargin
import app.ui.components3.IconView
import app.ui.textviews.TextIconHorizontalView
import com.rensavan.smartsari.R
import dagger.hilt.android.AndroidEntryPoint
import image.model.ImageSource
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class PrepareDocumentDialogFragment : Hilt_PrepareDocumentDialogFragment() {

  /**
   * Set in onCreate from a provider scoped to this fragment; reading it before onCreate throws.
   */
  lateinit var viewModel: PrepareDocumentDialogViewModel

  override fun getTitle(): String =
    getString(R.string.account_header_prepare_document_dialog_title)

  /**
   * The listener ignores the view it receives and dismisses the dialog.
   */
  override fun getBindListener(): (View) -> Unit =
    {
      dismiss()
    }

  override fun getHeightMode(): Int =
    1

  @Inject
  lateinit var mainDispatcher: CoroutineContext

  @Inject
  lateinit var defaultDispatcher: CoroutineContext

  /**
   * Set in onCreateView, which runs before onViewCreated; the ?. below skips adding views if it is
   * still null.
   */
  private var contentLayout: LinearLayout? = null

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewLifecycleOwner.lifecycleScope.launch(defaultDispatcher) {
      val header = buildView()
      val firstContent = view.context.createContentView(
        getString(R.string.account_header_prepare_document_dialog_content_1),
        Spacing.x12
      )
      val secondContent = view.context.createContentView(
        getString(R.string.account_header_prepare_document_dialog_content_2),
        Spacing.x12
      )
      // The third row gets only x4 below it and the subtitle has x0 on top, so the subtitle sits
      // x4 under it instead of the x12 between the earlier rows.
      val thirdContent = view.context.createContentView(
        getString(R.string.account_header_prepare_document_dialog_content_3),
        Spacing.x4
      )
      val thirdContentSubtitle = TextIconHorizontalView(
        context = view.context,
        iconSize = IconView.IconSize.CustomIconSize(24),
        viewGenerator = WrapContentViewFactory
      ).apply {
        setMargin(top = Spacing.x0)
        updateState(
          ContentTitleBinder(
            contentTitle = getString(R.string.account_header_prepare_document_dialog_content_3_subtitle),
          )
        )
      }.view
      withContext(mainDispatcher) {
        // Views appear top to bottom in the order added: header, three rows, subtitle, then the
        // next button.
        contentLayout?.apply {
          addView(header)
          addView(firstContent)
          addView(secondContent)
          addView(thirdContent)
          addView(thirdContentSubtitle)

          val actionContext = view.context
          addView(
            SingleActionView(
              actionContext,
              ContextBinderFunction
            ).apply {
              // The binder receives this fragment as well as the context.
              updateState(
                NextButtonBinder(
                  actionContext,
                  this@PrepareDocumentDialogFragment
                )
              )
            }.view
          )
        }
      }
    }
  }

  /**
   * Each row shows the cross-check icon tinted with iconTint and a single-line label in bodyText
   * color, with the given spacing as its bottom margin.
   */
  private fun Context.createContentView(contentTitle: String, spacing: Spacing): View {
    return TextIconHorizontalView(
      context = this,
      iconSize = IconView.IconSize.CustomIconSize(24),
      viewGenerator = ContentDialogFactory
    ).apply {
      setMargin(bottom = spacing)

      updateRow {
        label.text = contentTitle
        icon = ImageSource(IconResources.crossCheckIcon()).apply {
          tint = AppColors.iconTint
        }
        label.run {
          maxLines = 1
          textColor = AppColors.bodyText
        }
      }
    }.view
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    viewModel = ViewModelProvider(this)[PrepareDocumentDialogViewModel::class.java]
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return LinearLayout(context).apply {
      orientation = LinearLayout.VERTICAL

      layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)

      contentLayout = this
    }
  }

  // The row and button builders under the names and named arguments this dialog uses; the Java
  // function classes are typed here for the Kotlin views.

  @Suppress("UNCHECKED_CAST")
  private fun TextIconHorizontalView(context: Context, iconSize: IconView.IconSize, viewGenerator: (Context) -> Any?) =
    app.ui.textviews.TextIconHorizontalView(context, iconSize, viewGenerator as (Context) -> app.ui.components3.AppTextView)

  /**
   * Inside the class these members take precedence over the imported names of the same spelling,
   * so the calls in onViewCreated and createContentView resolve to them.
   */
  private fun ContentTitleBinder(contentTitle: String) = app.account.prepare.ContentTitleBinder(contentTitle)

  /**
   * The cast is unchecked because function types are erased; a generator of another type fails
   * only when its result is used as an AppTextView.
   */
  @Suppress("UNCHECKED_CAST")
  private val WrapContentViewFactory = app.account.prepare.WrapContentViewFactory.INSTANCE as (Context) -> Any?

  @Suppress("UNCHECKED_CAST")
  private val ContextBinderFunction = app.account.prepare.ContextBinderFunction.INSTANCE as (Context) -> app.button.ActionButtonView

  /** Patches a checklist row's state with a typed block. */
  private fun app.ui.textviews.TextIconHorizontalView.updateRow(block: TextIconHorizontalView.TextIconHorizontalState.() -> Unit) =
    updateState { (it as TextIconHorizontalView.TextIconHorizontalState).block() }

  /**
   * After the usual dismissal, a parent fragment implementing OnDismissListener is notified too;
   * any other parent is skipped.
   */
  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    (parentFragment as? DialogInterface.OnDismissListener)?.onDismiss(dialog)
  }
}
