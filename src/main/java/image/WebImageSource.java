package image;

import com.bumptech.glide.load.model.GlideUrl;

import image.model.ImageSource;

/** An image loaded from a web-drawable request (a CDN url with its headers). */
public final class WebImageSource extends ImageSource {
    public WebImageSource(GlideUrl request) {
        super(request);
    }
}
