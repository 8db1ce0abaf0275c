/*
 * Pulls a one-time code out of an SMS Retriever broadcast and passes it to the listener. onReceive
 * stops quietly at the first failed step: wrong action, no extras or Status, a failed status, no
 * message, or no code.
 */
package com.rensavan.smartsari.common.otp.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * Receives the SMS Retriever broadcast and hands the five-digit code of the message to listener.
 */
class OtpSMSReceiver : BroadcastReceiver() {

    interface OtpListener {
        fun onOtpReceived(otp: String)
    }

    var listener: OtpListener? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        val extras = intent.extras ?: return
        val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return
        if (status.statusCode != CommonStatusCodes.SUCCESS) return
        val message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE) ?: return
        // The first run of five digits wins: "Code 123456" yields "12345", and a four-digit code
        // yields nothing.
        val code = Regex("\\d{5}").find(message)?.value ?: return
        listener?.onOtpReceived(code)
    }
}
