package util

import app.util.AppUtils

// This many dp in whole pixels, as a property (60.dpToPxInt); the function form is in Dimensions.kt.
val Int.dpToPxInt: Int get() = AppUtils.dpToPxInt(this)
