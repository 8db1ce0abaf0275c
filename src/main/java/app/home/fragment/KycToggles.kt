package app.home.fragment

import com.rensavan.smartsari.lib.kyc.remote_config.KycConfigToggle

/** The remote toggle that lets users skip KYC; on, the home screen takes the verified layout. */
internal val KycConfigToggle.isEnabled: Boolean
    get() = isSkipEnabled()
