package blocks

/** The divider row of the app-update sheet: the kit's separator line block. */
typealias DividerBlock = app.blocks.SeparatorLineBlock
