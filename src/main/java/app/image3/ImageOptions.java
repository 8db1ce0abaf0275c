package app.image3;

import android.graphics.Bitmap;

/**
 * Base settings shared by every image request. T is the result type that onSuccess receives.
 */
public abstract class ImageOptions<T> {
    public fw.a_2<uv.l_2> onStart;
    public fw.l_2<? super T, uv.l_2> onSuccess;
    public fw.a_2<uv.l_2> onCancel;
    public dj.k_2<Bitmap> thumbnailRequest;
    public boolean allowHardware;
    public boolean skipCache;
    public Size2 requestSize;
    public int scaleType = 1;
    public boolean fadeEnabled = true;

    /**
     * Builds a new options object on each call. The size step runs only when requestSize is set,
     * and one decode format goes to both keys below.
     */
    public wj.e_2 buildOptions() {
        wj.e_2 options = new wj.e_2();
        Size2 size = this.requestSize;
        if (size != null) {
            options.m(size.getWidth(), size.getHeight());
        }
        // A value of 1 selects the lighter RGB_565 decoding
        dj.b_2 decodeFormat;
        if (scaleType == 1) {
            decodeFormat = dj.b_2.PREFER_RGB_565;
        } else {
            decodeFormat = dj.b_2.PREFER_ARGB_8888;
        }
        options.r(nj.n_2.f_3, decodeFormat).r(rj.h_2.a, decodeFormat);
        options.e(gj.k_2.b);
        options.t(skipCache);
        // This only ever turns hardware on; leaving allowHardware false adds nothing.
        if (allowHardware) {
            options.k(true);
        }
        return options;
    }

    public final void setScaleType(int scaleType) {
        this.scaleType = scaleType;
    }
}
