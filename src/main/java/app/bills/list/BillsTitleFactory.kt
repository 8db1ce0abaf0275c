package app.bills.list

import android.content.Context
import app.ui.components3.AppTextView

/** The section title's text view of the bills product list (TextStyleFactory's body-14 bold text). */
object BitmapImageOptions : (Context) -> AppTextView {
    override fun invoke(context: Context): AppTextView = TextStyleFactory.INSTANCE.invoke(context) as AppTextView
}
