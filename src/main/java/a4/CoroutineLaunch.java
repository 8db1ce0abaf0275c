package a4;

import app.ui.cards.CoroutineUtils;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** Shrinker-merged coroutine statics under this name: launch is Kotlin's launch with its default arguments. */
public final class CoroutineLaunch {
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask, Object unused) {
        return CoroutineUtils.launch(scope, context, start, block, mask, unused);
    }
}
