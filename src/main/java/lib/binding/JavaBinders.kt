package lib.binding

import app.ui.component.StatefulContainerComponent

/**
 * Binds a state patch written in Java as an untyped lambda (`extends Lambda implements Function1`),
 * which Kotlin cannot pass where a typed `(S) -> Unit` is expected.
 */
@Suppress("UNCHECKED_CAST")
fun <S> StatefulContainerComponent<S, *>.bind(patch: kotlin.jvm.internal.Lambda<*>) =
    bind(patch as (S) -> Unit)
