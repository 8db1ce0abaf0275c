package app.experiment

import app.bridge.AppBridge

/**
 * The value of an A/B experiment for this install, paired with the experiment's key. No
 * experiment service is served here, so every experiment gives its default value.
 */
@Suppress("UnusedReceiverParameter")
fun AppBridge.abTest(experimentKey: String, defaultValue: String): Pair<String, String> =
    Pair(defaultValue, experimentKey)
