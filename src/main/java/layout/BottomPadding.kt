package layout

import android.view.View
import app.ui.component.Spacing

/** Sets the view's bottom padding to the given spacing (8 dp unless told), keeping the other sides. */
fun View.setBottomPaddingX8(bottomPadding: Spacing = Spacing.x8) =
    setPadding(paddingLeft, paddingTop, paddingRight, bottomPadding.value)
