package parsing;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;

import java.util.Map;

/** Extracts one text value (such as a version or installer name) from a source object. */
public interface ImageOptions2 {
    String extractValue(Object source);

    /** The extractors-factory role: the media extractors for a URI and its response headers. */
    Extractor[] createComponentsFor(Uri uri, Map map);
}
