/*
 * Saves bitmaps and base64-encoded bytes to shared storage and returns a URI for the result, or
 * null on failure. Below Android Q, saveToExternalDirectory writes a file under a public directory
 * through a writer function, BitmapWriter or PdfWriter, and then starts a media scan. getFileUri
 * then turns that file into a FileProvider URI built with the static authority, or into a plain
 * file URI before Android N. From Q on, insertMediaStoreEntry creates a MediaStore row under a
 * relative path and returns its output stream and URI, and the caller writes to that stream and
 * closes it. Bitmaps go under Pictures and decoded bytes under Downloads.
 */
package app.files;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;

import androidx.core.content.FileProvider;

import app.bridge.AppBridge;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;

import kotlin.Pair;
import kotlin.Unit;

public final class MediaFileSaver implements AppBridge {
    /** The app's FileProvider authority; set once at startup, before any file is shared. */
    public static String authority;

    /**
     * Replaces any file named fileName in directoryType/folderName and hands writer a new
     * FileOutputStream for it. This method never closes that stream, so writer must close it, as
     * both writers here do. A FileNotFoundException from opening the stream reaches the caller.
     */
    public final File saveToExternalDirectory(Context context, String directoryType, String folderName, String fileName, Function1<? super FileOutputStream, Unit> writer) throws FileNotFoundException {
        File directory = Environment.getExternalStoragePublicDirectory(directoryType);
        if(!directory.exists()) {
            // mkdir makes only one level, so the public directory is created before the folder
            // inside it.
            directory.mkdir();
        }

        directory = new File(directory, folderName);
        if(!directory.exists()) {
            directory.mkdir();
        }

        File file = new File(directory, fileName);
        if(file.exists()) {
            file.delete();
        }

        writer.invoke(new FileOutputStream(file));
        // The scan runs asynchronously with no mime types and no callback, so the file is returned
        // before indexing ends.
        MediaScannerConnection.scanFile(context, new String[]{file.toString()}, null, null);
        return file;
    }

    /**
     * Decodes base64String with NO_WRAP and stores the bytes as fileName under
     * Downloads/folderName. Any exception, a malformed base64 string included, is logged with the
     * file name and gives null. Null also comes back when MediaStore creates no row.
     */
    @Override
    public Uri buildContentUri(Context context, String folderName, String fileName, String mimeType, String base64String) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        int sdkInt = Build.VERSION.SDK_INT;
        try {
            if(sdkInt < Build.VERSION_CODES.Q) {
                byte[] pdfAsBytes = Base64.decode(base64String, Base64.NO_WRAP);
                Intrinsics.checkNotNullExpressionValue(pdfAsBytes, "decode(base64String, Base64.NO_WRAP)");
                String directoryType = Environment.DIRECTORY_DOWNLOADS;
                Intrinsics.checkNotNullExpressionValue(directoryType, "DIRECTORY_DOWNLOADS");
                return this.getFileUri(context, this.saveToExternalDirectory(context, directoryType, folderName, fileName, new PdfWriter(pdfAsBytes)));
            }

            String directoryType = Environment.DIRECTORY_DOWNLOADS;
            Intrinsics.checkNotNullExpressionValue(directoryType, "DIRECTORY_DOWNLOADS");
            // Both halves of the pair are null when the insert returned no row, and in that case
            // the method falls through to null.
            Pair<OutputStream, Uri> entry = this.insertMediaStoreEntry(context, directoryType, folderName, fileName, mimeType);
            if(entry.getFirst() != null) {
                byte[] pdfAsBytes = Base64.decode(base64String, Base64.NO_WRAP);
                Intrinsics.checkNotNullExpressionValue(pdfAsBytes, "decode(base64String, Base64.NO_WRAP)");
                OutputStream stream = entry.getFirst();
                if(stream != null) {
                    stream.write(pdfAsBytes);
                }

                if(stream != null) {
                    stream.flush();
                }

                if(stream != null) {
                    // The stream is flushed and closed before the URI is returned, so a reader
                    // opening that URI finds the complete bytes.
                    stream.close();
                }

                return entry.getSecond();
            }
        } catch (Exception e) {
            Log.e("MediaFileSaver", "Could not save PDF " + fileName, e);
        }

        return null;
    }

    /**
     * Compresses at quality 100. A null bitmap writes nothing, but the stream is still flushed and
     * closed. Any throwable, an IOException included, is rethrown unchanged through rethrow.
     */
    public final void compressBitmap(Bitmap bitmap, OutputStream stream, Bitmap.CompressFormat format) {
        try {
            if(bitmap != null) {
                bitmap.compress(format, 100, stream);
            }

            if(stream != null) {
                stream.flush();
            }

            if(stream != null) {
                stream.close();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

    }

    /**
     * Requires authority to be set on Android N and later, otherwise it throws
     * UninitializedPropertyAccessException. Below N it returns a file URI.
     */
    public final Uri getFileUri(Context context, File file) {
        Uri uri;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String authority = MediaFileSaver.authority;
            if(authority == null) {
                Intrinsics.throwUninitializedPropertyAccessException("authority");
                // Never reached, because the intrinsic always throws. It only marks the end of the
                // branch for the compiler.
                throw null;
            }
            uri = FileProvider.getUriForFile(context, authority, file);
            Intrinsics.checkNotNullExpressionValue(uri, "{\n            FileProvid…uthority, file)\n        }");
        } else {
            uri = Uri.fromFile(file);
            Intrinsics.checkNotNullExpressionValue(uri, "{\n            Uri.fromFile(file)\n        }");
        }

        return uri;
    }

    public final Pair<OutputStream, Uri> insertMediaStoreEntry(Context context, String directoryType, String folderName, String fileName, String mimeType) {
        try {
            ContentResolver resolver = context.getContentResolver();
            // Pictures entries go to the Images collection, and every other directory goes to Downloads.
            Uri collection = Intrinsics.areEqual(directoryType, Environment.DIRECTORY_PICTURES) ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Downloads.EXTERNAL_CONTENT_URI;
            // Example: Environment.DIRECTORY_PICTURES ("Pictures") with folderName "Receipts"
            // gives the relative path "Pictures/Receipts/".
            StringBuilder pathBuilder = new StringBuilder();
            pathBuilder.append(directoryType);
            pathBuilder.append('/');
            pathBuilder.append(folderName);
            pathBuilder.append('/');
            String relativePath = pathBuilder.toString();

            ContentValues values = new ContentValues();
            // These keys are the MediaStore display name, mime type and relative path columns.
            values.put("_display_name", fileName);
            values.put("mime_type", mimeType);
            values.put("relative_path", relativePath);
            Uri uri = resolver.insert(collection, values);
            OutputStream stream;
            // insert can return null, so the stream stays null and callers must check getFirst.
            if(uri == null) {
                stream = null;
            } else {
                stream = resolver.openOutputStream(uri);
            }

            return new Pair<>(stream, uri);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Stores the bitmap under Pictures/folderName. Below Q every exception is swallowed and null
     * is returned. From Q on, exceptions from insertMediaStoreEntry or compressBitmap reach the
     * caller.
     */
    @Override
    public Uri saveBitmap(Context context, String folderName, String filename, Bitmap bitmap, String mimeType, Bitmap.CompressFormat compressFormat) {
        Intrinsics.checkNotNullParameter(filename, "filename");
        Intrinsics.checkNotNullParameter(compressFormat, "compressFormat");
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            try {
                String directoryType = Environment.DIRECTORY_PICTURES;
                Intrinsics.checkNotNullExpressionValue(directoryType, "DIRECTORY_PICTURES");
                return this.getFileUri(context, this.saveToExternalDirectory(context, directoryType, folderName, filename, new BitmapWriter(bitmap, compressFormat)));
            } catch (Exception e) {
            }
        } else {
            String directoryType = Environment.DIRECTORY_PICTURES;
            Intrinsics.checkNotNullExpressionValue(directoryType, "DIRECTORY_PICTURES");
            Pair<OutputStream, Uri> entry = this.insertMediaStoreEntry(context, directoryType, folderName, filename, mimeType);
            if(entry.getFirst() != null) {
                // compressBitmap closes the stream, so the URI can be returned straight away.
                this.compressBitmap(bitmap, entry.getFirst(), compressFormat);
                return entry.getSecond();
            }
        }

        return null;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * An inner class, because it calls compressBitmap on the enclosing MediaFileSaver.
     */
    public final class BitmapWriter extends Lambda implements Function1 {
        public final Bitmap bitmap;
        public final Bitmap.CompressFormat compressFormat;

        public BitmapWriter(Bitmap bitmap, Bitmap.CompressFormat compressFormat) {
            super(1);
            this.bitmap = bitmap;
            this.compressFormat = compressFormat;
        }

        @Override
        public Object invoke(Object argument) {
            FileOutputStream stream = (FileOutputStream)argument;
            Intrinsics.checkNotNullParameter(stream, "it");
            MediaFileSaver.this.compressBitmap(this.bitmap, stream, this.compressFormat);
            return Unit.INSTANCE;
        }
    }

    /**
     * A static writer that needs no outer instance. It writes the bytes verbatim, then flushes and
     * closes the stream it is given.
     */
    public static final class PdfWriter extends Lambda implements Function1 {
        public final byte[] pdfAsBytes;

        public PdfWriter(byte[] pdfAsBytes) {
            super(1);
            this.pdfAsBytes = pdfAsBytes;
        }

        @Override
        public Object invoke(Object argument) {
            try {
                OutputStream stream = (FileOutputStream)argument;
                Intrinsics.checkNotNullParameter(stream, "it");
                stream.write(this.pdfAsBytes);
                stream.flush();
                stream.close();
                return Unit.INSTANCE;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }
    }
}
