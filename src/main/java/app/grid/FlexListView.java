package app.grid;

import android.content.Context;

import app.util.AppUtils;
import com.rensavan.smartsari.R;

public final class FlexListView extends app.slider.FlexListView {

    public FlexListView(Context context) {
        super(context);
        // The inner list gets a fixed id and the "list" tag, so lookups by id or by tag both find
        // it.
        recyclerView.setId(R.id.flexListAV);
        AppUtils.setViewTag(recyclerView, "list");
    }

    public static final class FlexListState extends app.slider.FlexListView.FlexListState {
        public FlexListState() {
            // New states start scrolled to the first item.
            this.scrollToPosition = 0;
        }
    }

    @Override
    public Object createState() {
        return new FlexListState();
    }

}
