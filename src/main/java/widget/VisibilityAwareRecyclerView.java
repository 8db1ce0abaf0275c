/*
 * RecyclerView that forwards each window visibility change to an optional listener as a boolean,
 * true only for VISIBLE, before the superclass handles it. The listener is stored in a settable
 * field, and null means no notification. The four-argument constructor follows the Kotlin
 * default-argument convention, and the one-argument constructor uses it to take the default style.
 */
package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.LinkedHashMap;

public final class VisibilityAwareRecyclerView extends RecyclerView {

    public Function1<? super Boolean, Unit> windowVisibilityChangedListener;

    public VisibilityAwareRecyclerView(Context context) {
        // Passing mask 4 marks defStyle as omitted, so the 0 given here is not used directly and
        // the default 0 applies.
        this(context, null, 0, 4);
    }

    // Bit 4 of defaultsMask means defStyle was omitted and falls back to 0
    public VisibilityAwareRecyclerView(Context context, AttributeSet attributeSet, int defStyle, int defaultsMask) {
        super(context,null,(defaultsMask & 4) != 0 ? 0 : defStyle);

        new LinkedHashMap();
    }

    public final Function1<Boolean, Unit> getWindowVisibilityChangedListener() {
        return (Function1<Boolean, Unit>) windowVisibilityChangedListener;
    }


    @Override
    public void onWindowVisibilityChanged(int visibility) {
        Function1<? super Boolean, Unit> listener;
        if ( ( listener = this.windowVisibilityChangedListener) != null) {

            // INVISIBLE and GONE both report false, so the listener cannot tell them apart.
            listener.invoke(visibility == View.VISIBLE);
        }

        super.onWindowVisibilityChanged(visibility);
    }

    public final void setWindowVisibilityChangedListener(Function1<? super Boolean, Unit> listener) {
        this.windowVisibilityChangedListener = listener;
    }
}
