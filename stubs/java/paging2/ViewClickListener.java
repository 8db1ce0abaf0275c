package paging2;

/**
 * A stand-in for Paging's internal diffing change payload under the shrunk build's name (not the
 * real class): the payload of a row that turned from a placeholder into an item or back.
 */
public enum ViewClickListener {
    PLACEHOLDER_TO_ITEM,
    ITEM_TO_PLACEHOLDER,
    PLACEHOLDER_POSITION_CHANGE
}
