/*
 * Extends CircularSlider, giving its RecyclerView the listAV id and the "list" tag. It creates
 * ListState, an empty subclass of CircularSlider.State, as its state.
 */
package app.grid;

import android.content.Context;

import app.slider.CircularSlider;
import app.util.AppUtils;
import com.rensavan.smartsari.R;
import kotlin.jvm.internal.Intrinsics;

public final class SliderListView extends CircularSlider {

    public SliderListView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        recyclerView.setId(R.id.listAV);
        AppUtils.setViewTag(recyclerView, "list");
    }

    public static final class ListState extends CircularSlider.State {
    }

    @Override
    public CircularSlider.State createState() {
        return new ListState();
    }

}
