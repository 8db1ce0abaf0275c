package section

/** The view of the denomination list's separator row (its class hash is the row's view type). */
typealias SectionView = app.blocks.EmptyStateBlock
