package item.model

/** A list item an option can be applied to. */
open class Item
