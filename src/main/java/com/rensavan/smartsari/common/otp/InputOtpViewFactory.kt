/*
 * Builds a new NavBarView for each given context, for the OTP screen's nav bar container.
 */
package com.rensavan.smartsari.common.otp

import android.content.Context
import app.navbar.NavBarView

internal object InputOtpViewFactory: (Context)->NavBarView {
    override fun invoke(context: Context): NavBarView {
        return NavBarView(context)
    }
}
