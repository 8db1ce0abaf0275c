/*
 * Wraps a list-update callback and turns diff events computed on loaded items into adapter
 * positions that also count placeholders. Every forwarded position is shifted by
 * placeholdersBefore. Where possible, insertions and removals at either end become change events
 * that swap placeholders for items or items back into placeholders. The counters are updated after
 * each event, so events must arrive in the order the diff produces them, since each event reads
 * the layout the previous one left.
 */
package paging2;

public final class PlaceholderOffsetCallback<T> implements a4.ListUpdateOrTransitionCallback {

    public final o0_2<T> oldList;
    public final o0_2<T> newList;
    public final a4.ListUpdateOrTransitionCallback callback;
    /**
     * placeholdersBefore, placeholdersAfter and itemCount start from oldList.c(), oldList.d() and
     * oldList.b() and change as events are translated.
     */
    public int placeholdersBefore;
    public int placeholdersAfter;
    public int itemCount;
    /**
     * Both states start at 1. An insert that uses up placeholders at an end sets 3, and a removal
     * that creates placeholders sets 2. Each state blocks the opposite conversion at the same end,
     * so one end never flips both ways in a single pass.
     */
    public int prependState;
    public int appendState;

    public PlaceholderOffsetCallback(o0_2<T> oldList, o0_2<T> newList, a4.ListUpdateOrTransitionCallback callback) {
        this.oldList = oldList;
        this.newList = newList;
        this.callback = callback;
        this.placeholdersBefore = oldList.c();
        this.placeholdersAfter = oldList.d();
        this.itemCount = oldList.b();
        this.prependState = 1;
        this.appendState = 1;
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        this.callback.onChanged(position + this.placeholdersBefore, count, payload);
    }

    @Override
    public void onMoved(int fromPosition, int count) {
        a4.ListUpdateOrTransitionCallback target = this.callback;
        int offset = this.placeholdersBefore;
        // Both arguments are shifted by the same leading placeholder count.
        target.onMoved(fromPosition + offset, count + offset);

    }

    @Override
    public void onInserted(int position, int count) {
        boolean appendHandled = false;
        boolean prependHandled = false;
        ViewClickListener payload = ViewClickListener.PLACEHOLDER_TO_ITEM;
        int changed;
        // Items inserted at the end first take the place of trailing placeholders.
        if (position >= this.itemCount && this.appendState != 2) {
            appendHandled = true;
            // Example: itemCount 10, placeholdersBefore 5, placeholdersAfter 3, insert 5 at
            // position 10. Rows 15 to 17 change with PLACEHOLDER_TO_ITEM, placeholdersAfter drops
            // to 0, and the other 2 rows are inserted at 18.
            changed = Math.min(count, this.placeholdersAfter);
            if (changed > 0) {
                this.appendState = 3;
                this.callback.onChanged(position + this.placeholdersBefore, changed, payload);
                this.placeholdersAfter -= changed;
            }

            int remaining = count - changed;
            if (remaining > 0) {
                this.callback.onInserted(position + changed + this.placeholdersBefore, remaining);
            }
        }

        if (!appendHandled) {
            // Items inserted at the start first take the place of leading placeholders.
            if (position <= 0 && this.prependState != 2) {
                prependHandled = true;
                changed = Math.min(count, this.placeholdersBefore);
                if (changed > 0) {
                    this.prependState = 3;
                    // The changed rows are the last placeholders before the first loaded item.
                    // With placeholdersBefore 5 and 2 inserted at 0, rows 3 and 4 change and
                    // placeholdersBefore becomes 3, with nothing inserted.
                    this.callback.onChanged(0 - changed + this.placeholdersBefore, changed, payload);
                    this.placeholdersBefore -= changed;
                }

                int remaining = count - changed;
                if (remaining > 0) {
                    // Rows that find no placeholder to fill go in just before the loaded items, at
                    // the already reduced placeholdersBefore.
                    this.callback.onInserted(this.placeholdersBefore, remaining);
                }
            }

            if (!prependHandled) {
                this.callback.onInserted(position + this.placeholdersBefore, count);
            }
        }

        // itemCount counts loaded items only, so it grows by the full count whichever path ran.
        this.itemCount += count;
    }

    @Override
    public void onRemoved(int fromPosition, int toPosition) {
        boolean appendHandled = false;
        boolean prependHandled = false;
        ViewClickListener payload = ViewClickListener.ITEM_TO_PLACEHOLDER;
        int changed;
        // Items removed at the end turn back into trailing placeholders while the new list has room for them.
        if (fromPosition + toPosition >= this.itemCount && this.appendState != 3) {
            appendHandled = true;
            // The rows turned into placeholders are capped by how many trailing placeholders the
            // new list has beyond those already shown. The clamp keeps that number from going
            // negative when more are already shown.
            changed = Math.min(this.newList.d() - this.placeholdersAfter, toPosition);
            changed = changed >= 0 ? changed : 0;
            if (changed > 0) {
                this.appendState = 2;
                // Example: itemCount 10, placeholdersBefore 5, placeholdersAfter 0, newList.d() 2,
                // remove 3 from position 7. Rows 12 and 13 change to placeholders,
                // placeholdersAfter becomes 2, and one row is removed at 14.
                this.callback.onChanged(fromPosition + this.placeholdersBefore, changed, payload);
                this.placeholdersAfter += changed;
            }

            int remaining = toPosition - changed;
            if (remaining > 0) {
                this.callback.onRemoved(fromPosition + changed + this.placeholdersBefore, remaining);
            }
        }

        if (!appendHandled) {
            // Items removed at the start turn back into leading placeholders while the new list has room for them.
            if (fromPosition <= 0 && this.prependState != 3) {
                prependHandled = true;
                changed = Math.min(this.newList.c() - this.placeholdersBefore, toPosition);
                changed = changed >= 0 ? changed : 0;
                int remaining = toPosition - changed;
                if (remaining > 0) {
                    // The surplus rows are removed first, so the rows that stay and become
                    // placeholders begin at the unchanged placeholdersBefore. For example, with
                    // placeholdersBefore 2, newList.c() 4 and 3 removed at 0, one row goes at 2,
                    // then rows 2 and 3 change.
                    this.callback.onRemoved(this.placeholdersBefore, remaining);
                }

                if (changed > 0) {
                    this.prependState = 2;
                    this.callback.onChanged(this.placeholdersBefore, changed, payload);
                    this.placeholdersBefore += changed;
                }
            }

            if (!prependHandled) {
                this.callback.onRemoved(fromPosition + this.placeholdersBefore, toPosition);
            }
        }

        // The second argument is used as a count throughout, so itemCount drops by it on every
        // path.
        this.itemCount -= toPosition;
    }
}
