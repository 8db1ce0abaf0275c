package app.otp

/** The OTP screen as a destination: its arguments are the phone number the code was sent to. */
object OtpDestination {
    class Args(@JvmField val identifier: String)
}
