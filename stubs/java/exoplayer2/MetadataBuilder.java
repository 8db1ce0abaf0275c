package exoplayer2;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Rating;

/**
 * Stand-in for the fields of ExoPlayer's MediaMetadata.Builder under the shrunk build's names (the
 * library keeps them private; not the real class): a() hands every field to the library's builder.
 */
public final class MetadataBuilder {
    public CharSequence a, b, c, d, e, f, g;
    public Rating h, i;
    public byte[] j;
    public Integer k;
    public Uri l;
    public Integer m, n, o;
    public Boolean p;
    public Integer q, r, s, t, u, v;
    public CharSequence w, x, y;
    public Integer z, A;
    public CharSequence B, C, D;
    public Bundle E;

    /** Builds the metadata: title, artist, album, ratings, artwork, track, dates, credits, extras. */
    public MediaMetadata a() {
        return new MediaMetadata.Builder().setTitle(a).setArtist(b).setAlbumTitle(c).setAlbumArtist(d).setDisplayTitle(e)
                .setSubtitle(f).setDescription(g).setUserRating(h).setOverallRating(i).setArtworkData(j, k).setArtworkUri(l)
                .setTrackNumber(m).setTotalTrackCount(n).setFolderType(o).setIsPlayable(p).setRecordingYear(q)
                .setRecordingMonth(r).setRecordingDay(s).setReleaseYear(t).setReleaseMonth(u).setReleaseDay(v).setWriter(w)
                .setComposer(x).setConductor(y).setDiscNumber(z).setTotalDiscCount(A).setGenre(B).setCompilation(C)
                .setStation(D).setExtras(E).build();
    }
}
