package app.cards

/** The kit's constraint-layout container under the name the coach mark uses. */
typealias ConstraintContainer = layouts.ConstraintContainerLayout
