package provider;

import android.content.Context;

/** Supplies the context. */
public interface ContextHolder {
    Context loadPendingCards();
}
