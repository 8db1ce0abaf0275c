package app.grid;

import android.content.Context;

import app.util.AppUtils;
import ui.binding.AdapterBuilder;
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

        /** circularMode under the name the carousel's property wrappers use. */
        public final boolean getCircularScrollEnabled() {
            return circularMode;
        }

        public final void setCircularScrollEnabled(boolean enabled) {
            circularMode = enabled;
        }

        /** The prebuilt item list (itemList) under the carousel's name. */
        public final AdapterBuilder getBuilder() {
            return itemList;
        }

        public final void setBuilder(AdapterBuilder builder) {
            itemList = builder;
        }

        /** The position the list starts at after a bind (pendingScrollPosition). */
        public final int getStartPosition() {
            return pendingScrollPosition;
        }

        public final void setStartPosition(int position) {
            pendingScrollPosition = position;
        }
    }

    @Override
    public Object createState() {
        return new FlexListState();
    }

}
