/*
 * A SwitchCompat whose track width is fixed to a chosen pixel value. The default is 48 dp, or the
 * width is an integer read from the layout attribute. After the normal measure pass, onMeasure
 * writes that width by reflection into the parent's private switch width field, so every layout
 * pass applies it again.
 */
package app.ui.control;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.SwitchCompat;

import app.util.AppUtils;

import java.lang.reflect.Field;

public class SwitchWithTrackWidth extends SwitchCompat {

    public int trackWidth;

    public SwitchWithTrackWidth(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackWidth = AppUtils.dpToPxInt(48);
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, AppUtils.switchAttrs);
            try {
                this.setTrackWidth(ta.getInt(0, trackWidth));
            } finally {
                ta.recycle();
            }
        }
    }

    public final int getTrackWidth() {
        return trackWidth;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Null on and off text is replaced with empty text before the parent measures it.
        if (getTextOn() == null) {
            setTextOn("");
        }

        if (getTextOff() == null) {
            setTextOff("");
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Overwrites the switch's private width field after measuring.
        try {
            Field declaredField = SwitchCompat.class.getDeclaredField("mSwitchWidth");
            declaredField.setAccessible(true);
            declaredField.setInt(this, trackWidth);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // If the field cannot be found or written, the exception is caught and the width from
            // the measure pass stays.
            Log.getStackTraceString(e);
        }

    }

    public final void setTrackWidth(int trackWidth) {
        if (this.trackWidth != trackWidth) {
            this.trackWidth = trackWidth;
            // requestLayout leads to onMeasure, which writes the new width.
            requestLayout();
        }
    }
}
