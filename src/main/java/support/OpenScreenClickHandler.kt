/*
 * Applies an icon, a label and a click to a CardCenterImageLabelState. invoke writes the image and
 * the title through their mutable property references, then sets onClick.
 */
package support

import app.ui.components.CardCenterImageLabelView
import image.model.ImageSource
import kotlin.reflect.KMutableProperty0

/** Fills one chat button of the customer-support sheet: its icon, label and click. */
class OpenScreenClickHandler(
    private val iconImage: ImageSource,
    private val text: String,
    private val clickHandler: () -> Unit,
) : (CardCenterImageLabelView.CardCenterImageLabelState) -> Unit {
    /**
     * The references are cast to untyped mutable properties so that any value can be written to
     * them.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: CardCenterImageLabelView.CardCenterImageLabelState) {
        (state.imageProperty as KMutableProperty0<Any?>).set(iconImage)
        (state.titleProperty as KMutableProperty0<Any?>).set(text)
        // Wrapped in a lambda, so the stored handler runs only when the card is clicked.
        state.onClick = { clickHandler() }
    }
}
