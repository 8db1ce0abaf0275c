package balance;

import mvi.StateHolder;

/** The balance section's state holder (MultiActionCallback kind 2). */
public abstract class BalanceDelegate extends StateHolder {
    public static final int classMarker = 0;
}
