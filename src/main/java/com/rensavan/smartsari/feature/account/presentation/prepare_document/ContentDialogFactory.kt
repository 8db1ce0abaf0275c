/*
 * Builds the bold 14 text view used as the label of each checklist row in the prepare-document
 * dialog, sized to wrap its content.
 */
package com.rensavan.smartsari.feature.account.presentation.prepare_document

import android.content.Context
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import app.theme.TextStyle
import app.ui.component.BaseComponent
import app.ui.components3.AppTextView

internal object ContentDialogFactory : (Context) -> BaseComponent {

  override fun invoke(context: Context): BaseComponent {
    return AppTextView(context, TextStyle.body14Bold).apply {
      setSize(WRAP_CONTENT, WRAP_CONTENT)
    }
  }
}
