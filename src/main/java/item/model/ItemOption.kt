package item.model

/** An option picked for a list item. */
open class ItemOption
