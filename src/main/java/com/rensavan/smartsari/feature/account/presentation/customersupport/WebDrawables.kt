package com.rensavan.smartsari.feature.account.presentation.customersupport

import app.prefs.CdnHost
import com.bumptech.glide.load.model.GlideUrl

/** The chat button's icon from the CDN, in the default density folder. */
internal fun CdnHost.buildWebDrawable(name: String): GlideUrl = CdnHost.buildWebDrawable(this, name, true, 0)
