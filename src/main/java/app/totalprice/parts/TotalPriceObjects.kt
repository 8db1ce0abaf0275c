package app.totalprice.parts

// The stateless total-price item binders, one shared instance each, under the names the item
// builder passes them by.

val ClearStateAction = app.totalprice.ClearStateAction()

val DividerItemConfigurator = app.totalprice.DividerItemConfigurator()

val ItemClearAction = app.totalprice.ItemClearAction()

val ResetItemAction = app.totalprice.ResetItemAction()
