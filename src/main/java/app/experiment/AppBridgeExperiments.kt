package app.experiment

import app.bridge.AppBridge

/**
 * The value of an A/B experiment for this install, paired with the experiment's key: asked of the
 * experiment service (the backend stand-in serves it) through the bridge's requestWithParams, whose
 * SplitterRepositoryImpl posts the experiment's name and the given subject. No answer counts as "control".
 */
suspend fun AppBridge.abTest(experimentKey: String, defaultValue: String): Pair<String, String> =
    Pair((requestWithParams(experimentKey, defaultValue) as Pair<*, *>).first as String? ?: "control", experimentKey)
