/*
 * Trims an Android Path in place to a start–end share of its length, rotated by an offset, and
 * provides display-density and matrix-scale helpers. applyTrim turns percent start/end and a
 * 360-based offset into fractions for trimPath. trimPath measures the path with a static
 * PathMeasure and rebuilds the path from one or two segments. The PathMeasure, both Path buffers
 * and the points array are static and reused by every call instead of being allocated each time.
 */
package app.path;

import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;

import app.permission.PermissionDenyAction;
import app.scope.LifecycleScopeKt;
import app.trace.TraceSupport;

import java.util.Set;

public final class PathTrimKt {

    public static final PathMeasure measure = new PathMeasure();
    public static final Path segmentPath = new Path();
    public static final Path tempPath = new Path();

    public static final float[] points = new float[4];
    public static final float sqrtTwo = (float) Math.sqrt(2.0);
    public static float density = -1f;

    public static void applyTrim(Path path, PermissionDenyAction trim) {
        if (trim == null) {
            return;
        }
        // Example: start 25, end 75 and offset 90 become 0.25, 0.75 and 0.25.
        float start = trim.start.getValue().floatValue() / 100f;
        float end = trim.end.getValue().floatValue() / 100f;
        float offset = trim.offset.getValue().floatValue() / 360f;

        trimPath(path, start, end, offset);

    }

    public static void trimPath(Path path, float start, float end, float offset) {
        Set<String> sectionNames = TraceSupport.sectionNames;
        measure.setPath(path, false);
        float length = measure.getLength();

        // start 1 with end 0 leaves the path unchanged.
        if (start == 1f && end == 0f) {
            TraceSupport.endSection("applyTrimPathIfNeeded");
            return;
        }

        // The path is also left unchanged when it is shorter than 1 unit, or when end − start is
        // within 0.01 of 1, which covers nearly the whole length.
        if (length < 1f || Math.abs(end - start - 1f) < 0.01) {
            TraceSupport.endSection("applyTrimPathIfNeeded");
            return;
        }

        float absStart = length * start;
        float absEnd = length * end;
        float minStart = Math.min(absStart, absEnd);
        float maxEnd = Math.max(absStart, absEnd);

        // Example: with length 100, start 0.8, end 0.2 and offset 0.5, the sorted range 20..80
        // shifts to 70..130.
        float offsetLength = length * offset;
        minStart += offsetLength;
        maxEnd += offsetLength;

        // If the trim path has rotated around the path, we want to shift it back.
        if (minStart >= length && maxEnd >= length) {
            minStart = LifecycleScopeKt.floorMod(minStart, length);
            maxEnd = LifecycleScopeKt.floorMod(maxEnd, length);
        }
        if (minStart < 0) {
            minStart = LifecycleScopeKt.floorMod(minStart, length);
        }
        if (maxEnd < 0) {
            maxEnd = LifecycleScopeKt.floorMod(maxEnd, length);
        }

        // An empty trim range clears the path.
        if (minStart == maxEnd) {
            path.reset();
            TraceSupport.endSection("applyTrimPathIfNeeded");
            return;
        }

        // A range whose start lies after its end is wrapped, so the start moves below zero and the
        // range stays one span. For example, 90..10 becomes −10..10.
        if (minStart >= maxEnd) {
            minStart -= length;
        }

        segmentPath.reset();
        // getSegment clamps its distances to 0..length, so any part beyond either end is added
        // below as a second segment.
        measure.getSegment(minStart, maxEnd, segmentPath, true);
        // The part past the end is taken from the path start. In the 70..130 example, 70..100 is
        // followed by 0..30.
        if (maxEnd > length) {
            tempPath.reset();
            measure.getSegment(0, maxEnd % length, tempPath, true);
            segmentPath.addPath(tempPath);
        } else if (minStart < 0) {
            tempPath.reset();
            measure.getSegment(minStart + length, length, tempPath, true);
            segmentPath.addPath(tempPath);
        }
        path.set(segmentPath);

        TraceSupport.endSection("applyTrimPathIfNeeded");
    }

    public static float density() {
        // −1 means the density has not been read yet. After the first call the system display
        // density is cached.
        if (density == -1f) {
            density = Resources.getSystem().getDisplayMetrics().density;
        }
        return density;
    }

    public static float getMatrixScale(Matrix matrix) {
        // Maps a diagonal of length 2 and returns half of its mapped length.
        points[0] = 0f;
        points[1] = 0f;
        points[3] = points[2] = sqrtTwo;

        matrix.mapPoints(points);

        // Example: a uniform scale of 3 plus any translation maps the points to a difference of
        // (3√2, 3√2). Its length is 6, so 3 is returned, and the translation cancels out.
        return (float) Math.hypot(points[2] - points[0], points[3] - points[1]) / 2;
    }
}
