package com.rensavan.android.lib.browser

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** JSON model for the device back button of a page: the script to run instead of the default. */
data class DeviceBarParams(@SerializedName("back_action") val backAction: String? = null) : Serializable
