/*
 * A RecyclerView adapter that shows each BluetoothDevice in the list as one CellActionView row,
 * with the device name and a printer icon. A click on a row passes that row's device to the
 * onDeviceClick callback given at construction. Every count and bind reads the list again, so
 * changes appear only after the RecyclerView is notified.
 */
package app.printer;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.blocks.CellActionView;
import app.core.IconResources;
import app.emptystate.ActionCellView;
import app.resources.DrawableResources;
import com.rensavan.smartsari.R;
import image.model.ImageSource;

import java.util.List;

public final class BluetoothDeviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list is not final, so it can be replaced. getItemCount and onBindViewHolder both read
     * it, and a null list would throw on first use.
     */
    public List<BluetoothDevice> devices;
    public final kotlin.jvm.functions.Function1<BluetoothDevice, kotlin.Unit> onDeviceClick;

    /**
     * Keeps the cell object next to its root view, so a bind can reach the cell directly.
     */
    public static final class DeviceViewHolder extends RecyclerView.ViewHolder {
        public final CellActionView cellView;

        public DeviceViewHolder(CellActionView cellView) {
            super(cellView.getView());
            this.cellView = cellView;
        }
    }

    /**
     * The unchecked cast narrows a callback accepting any supertype of BluetoothDevice to one
     * typed on BluetoothDevice. Every call still passes a valid argument.
     */
    @SuppressWarnings("unchecked")
    public BluetoothDeviceAdapter(
            List<BluetoothDevice> devices,
            kotlin.jvm.functions.Function1<? super BluetoothDevice, kotlin.Unit> onClick
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClick, "onClick");

        this.devices = devices;
        this.onDeviceClick = (kotlin.jvm.functions.Function1<BluetoothDevice, kotlin.Unit>) onClick;
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");

        Context ctx = parent.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ctx, "parent.context");
        // Every row uses the same cell type, so viewType is not consulted.
        CellActionView cellView = new CellActionView(ctx);
        return new DeviceViewHolder(cellView);
    }

    /**
     * The MissingPermission suppression covers device.getName(), which Android guards behind a
     * Bluetooth permission.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");

        // The cast holds because onCreateViewHolder only creates DeviceViewHolder.
        DeviceViewHolder deviceHolder = (DeviceViewHolder) holder;
        // Position 0 maps to the first device. The device is captured final so the local classes
        // below can read it.
        final BluetoothDevice device = devices.get(position);

        // Forwards a click on the device cell to the adapter's callback.
        final class DeviceClickListener extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<View, kotlin.Unit> {
            final BluetoothDeviceAdapter adapter;

            DeviceClickListener(BluetoothDeviceAdapter adapter) {
                super(1);
                this.adapter = adapter;
            }

            @Override
            public kotlin.Unit invoke(View view) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
                // Passes the device captured at bind time rather than reading the list again, so a
                // click reports the device this row was bound to.
                this.adapter.onDeviceClick.invoke(device);
                return kotlin.Unit.INSTANCE;
            }
        }

        final class DeviceCellBinder extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<ActionCellView.ActionCellState, kotlin.Unit> {
            DeviceCellBinder() {
                super(1);
            }

            @Override
            public kotlin.Unit invoke(ActionCellView.ActionCellState state) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$this$bind");
                // getName can return null, in which case the subtitle is null.
                state.subtitle = device.getName();
                IconResources iconResources = IconResources.INSTANCE;
                Drawable icon = DrawableResources.getDrawable(R.drawable.ico_printer);
                state.titleRichText = new ImageSource(icon);

                // A new listener per bind ties the click to this position's device.
                state.onClick = new DeviceClickListener(BluetoothDeviceAdapter.this);

                return kotlin.Unit.INSTANCE;
            }
        }

        deviceHolder.cellView.bind(new DeviceCellBinder());
    }
}
