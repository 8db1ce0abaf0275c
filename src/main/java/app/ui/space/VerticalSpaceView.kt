package app.ui.space

/** A blank row of a given height: the kit's empty-state block. */
typealias VerticalSpaceView = app.blocks.EmptyStateBlock
