package observer

/** The merged observer the denomination list observes its view state with (kind 15 renders it). */
typealias ViewStateObserver = app.subscribers.UiEventDispatcher
