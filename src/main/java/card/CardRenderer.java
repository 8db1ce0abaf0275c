package card;

import android.content.Context;

import cardstate.CardViewState;

import kotlin.coroutines.CoroutineContext;

/** Draws a card section for each state it is given, on its dispatcher. */
public abstract class CardRenderer {
    public final CoroutineContext dispatcher;

    public CardRenderer(CoroutineContext dispatcher) {
        this.dispatcher = dispatcher;
    }

    public abstract void render(CardViewState viewState, Context context);
}
