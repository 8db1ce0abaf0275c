package app.provider;

import app.ui.cards.CardActionsView;

/** The asset-pack component's provider of the context value (ContextDevice wraps what it returns). */
public interface ContextProvider extends CardActionsView {
}
