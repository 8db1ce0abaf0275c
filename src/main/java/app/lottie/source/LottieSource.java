/*
 * Builds a LottieDrawable from a serializable source by parsing synchronously through
 * LottieCompositionFactory. A raw resource id takes precedence over the JSON string when both are
 * set. The cached drawable lives in a transient field, so a deserialized instance parses again on
 * its next request. equals and hashCode look only at the source data and never at autoPlay or the
 * cached drawable.
 */
package app.lottie.source;

import android.content.Context;
import android.content.res.Resources;
import android.util.JsonReader;

import image.model.ImageConfig;

import app.image3.ImageException;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.io.StringReader;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieResult;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lottie animation source: raw resource ID or JSON string.
 * The drawable is created on first request and kept for later calls.
 */
public final class LottieSource implements Serializable {
    private Integer rawResId;
    private String jsonString;
    private boolean autoPlay;
    /**
     * Transient, so it is lost on serialization and rebuilt by the next createLottieDrawable call.
     */
    public transient LottieDrawable lottieDrawable;

    /**
     * A source with neither value gets a new, empty drawable on every call and caches nothing.
     * autoPlay is applied after the lookup, so playAnimation also runs on a cached drawable each
     * time this is called.
     */
    public final LottieDrawable createLottieDrawable(Context context) {
        Integer rawResId = this.rawResId;
        String jsonString = this.jsonString;
        LottieDrawable drawable;
        if (rawResId != null) {
            if (this.lottieDrawable == null) {
                int rawResIdLocal = rawResId.intValue();
                LottieDrawable lottieDrawableLocal = new LottieDrawable();
                LottieResult result;
                try {
                    InputStream stream = context.getResources().openRawResource(rawResIdLocal);
                    // This key is used for the composition-cache entry of this parse; resource 42
                    // gives rawRes_42.
                    String cacheKey = "rawRes_" + rawResIdLocal;
                    try {
                        result = LottieCompositionFactory.fromJsonInputStreamSync(stream, cacheKey);
                    } finally {
                        // close quietly, but let runtime exceptions through
                        if (stream != null) {
                            try {
                                stream.close();
                            } catch (RuntimeException e) {
                                throw e;
                            } catch (Exception ignored) {
                            }
                        }
                    }
                } catch (Resources.NotFoundException e) {
                    // A missing resource becomes a failed result instead of propagating, so it
                    // reaches the null-composition check below.
                    result = new LottieResult<>(e);
                }

                LottieComposition composition = (LottieComposition) result.getValue();
                if (composition != null) {
                    lottieDrawableLocal.setComposition(composition);
                }
                // With ImageConfig.enabled off, a failed parse is not an error: the drawable
                // without a composition is still cached and returned, and later calls will not
                // retry.
                if (lottieDrawableLocal.getComposition() == null && ImageConfig.enabled) {
                    throw new ImageException("LottieDrawable: unable to create lottie drawable from raw resource", null, 2);
                }
                this.lottieDrawable = lottieDrawableLocal;
            }
            drawable = this.lottieDrawable;
        } else if (jsonString != null) {
            // Lazy parsing: only parse when the drawable is requested
            if (this.lottieDrawable == null) {
                LottieDrawable lottieDrawableLocal = new LottieDrawable();
                String cacheKey = String.valueOf(new StringHashCodeFunction(jsonString));
                LottieComposition composition = LottieCompositionFactory.fromJsonStringSync(jsonString, cacheKey).getValue();
                if (composition != null) {
                    lottieDrawableLocal.setComposition(composition);
                }
                if (lottieDrawableLocal.getComposition() == null && ImageConfig.enabled) {
                    throw new ImageException("LottieDrawable: unable to create lottie drawable from json string", null, 2);
                }
                this.lottieDrawable = lottieDrawableLocal;
            }
            drawable = this.lottieDrawable;
        } else {
            drawable = new LottieDrawable();
        }
        if (this.autoPlay) {
            drawable.playAnimation();
        }
        return drawable;
    }

    @Override
    public boolean equals(Object other) {
        // Sources compare by raw id whenever either side has one, so a raw-id source never equals
        // a JSON-only one. Otherwise both JSON strings must be non-null and equal.
        return other != null && other instanceof LottieSource && ((this.rawResId != null || ((LottieSource) other).rawResId != null) ? Intrinsics.areEqual(this.rawResId, ((LottieSource) other).rawResId) : ((this.jsonString != null && ((LottieSource) other).jsonString != null) ? Intrinsics.areEqual(this.jsonString, ((LottieSource) other).jsonString) : false));
    }

    @Override
    public int hashCode() {
        Integer rawResId = this.rawResId;
        int jsonHash = 0;
        // The raw id times 31, plus the JSON hash only when there is no raw id. Raw id 5 gives 155
        // whatever the JSON holds, which agrees with equals ignoring the JSON in that case.
        int rawResHash = (rawResId != null ? rawResId : 0) * 31;
        String jsonString = this.jsonString;
        if (rawResId == null && jsonString != null) {
            jsonHash = jsonString.hashCode();
        }

        return rawResHash + jsonHash;
    }
}
