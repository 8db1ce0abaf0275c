package app.home.eload

import com.rensavan.smartsari.lib.kyc.remote_config.KycConfigToggle

/** How the e-load section treats the user's KYC: hidden section, verified (or skipped), or not yet. */
internal enum class ELoadSectionKycOption { NOT, VERIFIED, UNVERIFIED }

/** The remote toggle that lets users skip KYC; on, they count as verified. */
internal fun KycConfigToggle.isEnabled(): Boolean = isSkipEnabled()
