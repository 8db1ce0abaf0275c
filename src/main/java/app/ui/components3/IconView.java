package app.ui.components3;

import android.content.Context;
import android.view.ViewGroup;

import app.imageview.StatefulImageView;
import app.util.AppUtils;

import com.rensavan.smartsari.R;

public class IconView extends StatefulImageView {

    public static class IconViewState extends ImageState {
    }

    @Override
    public Object createState() {
        return new IconViewState();
    }

    public IconView(Context context, int size) {
        super(context);
        imageView.setId(R.id.iconAV);
        // Icon size arrives in dp and is converted once to pixels. Both sides use it, so the icon
        // is always square.
        sizePadding = AppUtils.dpToPxInt(size);
        // Existing layout params are resized in place. Only a view without any gets new
        // MarginLayoutParams.
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        if (lp != null) {
            lp.height = sizePadding;
            lp.width = sizePadding;
        } else {
            imageView.setLayoutParams(new ViewGroup.MarginLayoutParams(sizePadding, sizePadding));
        }
        AppUtils.setViewTagOf(this, "icon");
    }

    /**
     * These sizes, 24 and 20, match what MajorIconView and MinorIconView pass to the constructor;
     * change them together.
     */
    public static abstract class IconSize implements SizeProvider {

        public static final class MajorIconSize extends IconSize {
            public static final MajorIconSize INSTANCE = new MajorIconSize();

            public MajorIconSize(){}

            @Override
            public int getSize() {
                return 24;
            }

            @Override
            public String toString() {
                return "Major";
            }
        }

        public static final class MinorIconSize extends IconSize {
            public static final MinorIconSize INSTANCE = new MinorIconSize();

            public MinorIconSize(){}
            @Override
            public String toString() {
                return "Minor";
            }

            @Override
            public int getSize() {
                return 20;
            }
        }

        public static final class CustomIconSize extends IconSize {
            // The requested size is not used; a custom icon is always 24.
            public CustomIconSize(int size) {
            }
            @Override
            public int getSize() {
                return 24;
            }

            @Override
            public String toString() {
                return "Custom: 24";
            }
        }
    }

}
