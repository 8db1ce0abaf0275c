/*
 * Creates an empty-state block on the default dispatcher and adds its view to the container. It
 * then fills a state with a CDN bluetooth image, the not-available title, the not-found
 * description, theme colors and wrap sizing, and applies that state.
 */
package app.printer

import app.blocks.EmptyStateFullBlock
import app.prefs.CdnHost
import app.theme.AppColors
import com.rensavan.smartsari.R
import image.model.ImageSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BluetoothDevicesView.renderBluetoothNotAvailable() {
    val emptyStateFullMV = withContext(Dispatchers.Default) {
        EmptyStateFullBlock(context)
    }
    container.addView(emptyStateFullMV.view)
    with(EmptyStateFullBlock.EmptyStateFull()) {
        image = ImageSource(
            CdnHost.buildWebDrawable("img_medium_bluetooth_question.png")
        )
        title = context.getString(R.string.printer_not_available)
        imageColor = AppColors.textPrimary
        description = context.getString(R.string.printer_not_found)
        descriptionColor = AppColors.textSecondary
        sizeMode = EmptyStateFullBlock.SizeMode.WRAP
        // The with block returns the configured state, which lets also pass it to setState.
        this
    }.also {
        emptyStateFullMV.setState(it)
    }
}
