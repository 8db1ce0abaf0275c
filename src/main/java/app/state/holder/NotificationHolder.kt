package app.state.holder

/** Holds the on-site notification screen's state across the view model's lifetime; injected, no member is read yet. */
class NotificationHolder
