/*
 * Serves three separate jobs through one set of fields whose meaning depends on the constructor
 * used. The tag constructor turns barcode attributes into an alignment command, a line width and a
 * library Barcode, which withFilter later writes as ESC/POS bytes. The (int, AppBridge[])
 * constructor keeps a frame limit, a strategy array and a middle-out trimmer for filterStackTrace.
 * The two store constructors keep a SplitSessionStore and a Bundle and set length to 0 or 1, which
 * selects what loadPendingCards does. Each method casts target and options to the types its own
 * constructor stored, so calling it on an instance built another way throws ClassCastException.
 */
package app.printer2;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.w_2;

import app.bridge.AppBridge;
import app.provider.ChunkInfo;
import app.provider.PackInfo;
import app.provider.PackStatus;
import app.provider.SessionState;
import app.provider.SliceInfo;
import app.provider.SplitSessionStore;
import app.ui.cards.BundleKeys;
import app.ui.cards.CardActionsView;

import com.dantsu.escposprinter.EscPosPrinterCommands;
import com.dantsu.escposprinter.EscPosPrinterSize;

import com.dantsu.escposprinter.barcode.Barcode;
import com.dantsu.escposprinter.barcode.Barcode128;
import com.dantsu.escposprinter.barcode.BarcodeEAN13;
import com.dantsu.escposprinter.barcode.BarcodeEAN8;
import com.dantsu.escposprinter.barcode.BarcodeUPCA;

import com.dantsu.escposprinter.exceptions.EscPosBarcodeException;

import com.google.firebase.crashlytics.internal.stacktrace.MiddleOutStrategy;

import validation.FormValidator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class BarcodeWriter implements CardActionsView, FormValidator, AppBridge {
    /**
     * Alignment command bytes for a barcode, a MiddleOutStrategy for stack traces, or the Bundle
     * for session work.
     */
    public Object options;
    /**
     * Characters per line for a barcode, the largest allowed frame count for stack traces, or 0 or
     * 1 choosing the check or the update in loadPendingCards; length() returns it unchanged.
     */
    public int length;
    /**
     * The Barcode to print, the AppBridge strategy array, or the SplitSessionStore.
     */
    public Object target;

    /**
     * Builds a barcode from tag attributes. An id of "C" or "R" picks centre or right alignment,
     * and anything else means left. Height defaults to 10 and width to 0. A value that is present
     * but not a number throws EscPosBarcodeException.
     */
    public BarcodeWriter(w_2 textSegment, String id, Hashtable params, String content) {
        // Any failure below, including the checked EscPosBarcodeException, leaves through the
        // catch and sneakyThrow unchanged, so the constructor needs no throws clause.
        try {
            TextLayout textLayout = (TextLayout) textSegment.b;
            EscPosPrinterSize printerProfile = textLayout.commands.printer;
            String str;
            // Surrounding whitespace is dropped before encoding, so " 123 " is encoded as "123".
            String trim = content.trim();
            // Left is set first and replaced only on an exact, case-sensitive match, so "c" still
            // gives left.
            this.options = EscPosPrinterCommands.ALIGN_LEFT;
            if (id.equals("C")) {
                this.options = EscPosPrinterCommands.ALIGN_CENTER;
            } else if (id.equals("R")) {
                this.options = EscPosPrinterCommands.ALIGN_RIGHT;
            }

            this.length = printerProfile.charsPerLine;
            float height = 10.0f;
            if (params.containsKey("height")) {
                str = (String) params.get("height");
                if (str != null) {
                    try {
                        height = Float.parseFloat(str);
                    } catch (NumberFormatException unused) {
                        throw new EscPosBarcodeException("Invalid barcode height value");
                    }
                } else {
                    throw new EscPosBarcodeException("Invalid barcode attribute: height");
                }
            }

            float width = 0.0f;
            if (params.containsKey("width")) {
                str = (String) params.get("width");
                if (str != null) {
                    try {
                        width = Float.parseFloat(str);
                    } catch (NumberFormatException unused) {
                        throw new EscPosBarcodeException("Invalid barcode width value");
                    }
                } else {
                    throw new EscPosBarcodeException("Invalid barcode attribute: width");
                }
            }

            // 0 = no text, 1 = above, 2 = below
            int textPosition = 2;
            if (params.containsKey("text")) {
                str = (String) params.get("text");
                if (str != null) {
                    if (str.equals("none")) {
                        textPosition = 0;
                    } else {
                        // Any value other than "none" or "above", such as "below" or "top", puts
                        // the text below the bars.
                        textPosition = !str.equals("above") ? 2 : 1;
                    }
                } else {
                    throw new EscPosBarcodeException("Invalid barcode attribute: text");
                }
            }

            // A missing type means EAN-13. "128" and "upce" both use Barcode128 and are told
            // apart by its last argument, 0 or 1.
            if (params.containsKey("type")) {
                str = (String) params.get("type");
                if (str == null) {
                    throw new EscPosBarcodeException("Invalid barcode attribute : type");
                }
            } else {
                str = "ean13";
            }

            // Matching is exact and case-sensitive, so "EAN13" or "code128" reach the default
            // branch and throw.
            switch (str) {
                case "128":
                    this.target = new Barcode128(printerProfile, trim, width, height, textPosition, 0);
                    break;
                case "ean8":
                    this.target = new BarcodeEAN8(printerProfile, trim, width, height, textPosition);
                    break;
                case "upca":
                    this.target = new BarcodeUPCA(printerProfile, trim, width, height, textPosition);
                    break;
                case "upce":
                    this.target = new Barcode128(printerProfile, trim, width, height, textPosition, 1);
                    break;
                case "ean13":
                    this.target = new BarcodeEAN13(printerProfile, trim, width, height, textPosition);
                    break;
                default:
                    throw new EscPosBarcodeException("Invalid barcode attribute : type");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The middle-out trimmer is built for the same limit that filterStackTrace checks, and serves
     * as the last resort after the strategies.
     */
    public BarcodeWriter(int length, AppBridge[] strategies) {
        this.length = length;
        this.target = strategies;
        this.options = new MiddleOutStrategy(length);
    }

    public BarcodeWriter(SplitSessionStore store, Bundle bundle) {
        this.length = 0;
        this.target = store;
        this.options = bundle;
    }

    /**
     * The byte array is never read; it only selects this overload, which sets length to 1 so
     * loadPendingCards applies the bundle to the store.
     */
    public BarcodeWriter(SplitSessionStore store, Bundle bundle, byte[] variant) {
        this.length = 1;
        this.target = store;
        this.options = bundle;
    }

    /**
     * Example with a limit of 1024: a 3000-frame trace goes to the first strategy; if it returns
     * 2000 frames the loop goes on, and if the next returns 800 that array is returned. A trace
     * already within the limit comes back as the same array.
     */
    @Override // app.bridge.AppBridge
    public StackTraceElement[] filterStackTrace(StackTraceElement[] internals) {
        if (internals.length <= this.length) {
            return internals;
        }
        StackTraceElement[] trimmed = internals;
        for (AppBridge bufferSet : (AppBridge[]) this.target) {
            if (trimmed.length <= this.length) {
                break;
            }
            // Every strategy receives the original trace rather than the previous result, so
            // reductions never accumulate; only the latest result is kept.
            trimmed = bufferSet.filterStackTrace(internals);
        }
        // If no strategy got under the limit, or the array is empty, the last result or the
        // original trace is cut middle-out.
        return trimmed.length > this.length ? ((MiddleOutStrategy) this.options).getTrimmedStackTrace(trimmed) : trimmed;
    }

    @Override
    public int length() {
        return this.length;
    }

    /**
     * Mode 1 returns FALSE with no change for session id 0, and TRUE after creating or updating
     * stored state for any other id.
     */
    @Override // app.ui.cards.CardActionsView
    public Object loadPendingCards() {
        // Per-chunk flag for building a new session; it is reset to true after every chunk and
        // slice, so one missing intent affects only its own chunk.
        boolean transferred = true;
        // mode 1 applies the session update carried by the bundle
        if (this.length != 0) {
            SplitSessionStore store = (SplitSessionStore) this.target;
            Bundle bundle = (Bundle) this.options;
            // Bundle.getInt returns 0 for an absent key, so a bundle without an id takes the FALSE
            // branch.
            int sessionId = bundle.getInt("session_id");
            Boolean result;
            if (sessionId == 0) {
                result = Boolean.FALSE;
            } else {
                Map<Integer, SessionState> sessions = store.sessions;
                Integer key = sessionId;
                if (sessions.containsKey(key)) {
                    SessionState session = store.getSession(sessionId);
                    // The status key is built from the pack name already stored in the session,
                    // not from the bundle.
                    int status = bundle.getInt(BundleKeys.packKey("status", session.pack.name));
                    // For a stale update the bundle's status is dropped and the stored status is
                    // announced again: 4 as pack completed, 5 as session failed, 6 as pack
                    // removed; any other stored status is only logged.
                    if (PackStatus.isStaleUpdate(session.pack.status, status)) {
                        SplitSessionStore.logger.log(3, "Found stale update for session %s with status %d.",
                                new Object[]{key, session.pack.status});
                        PackInfo pack = session.pack;
                        String packName = pack.name;
                        int packStatus = pack.status;
                        if (packStatus == 4) {
                            store.serviceProvider.loadPendingCards().onPackCompleted(sessionId, packName);
                        } else if (packStatus == 5) {
                            store.serviceProvider.loadPendingCards().onSessionFailed(sessionId);
                        } else if (packStatus == 6) {
                            store.serviceProvider.loadPendingCards().onPacksRemoved(Arrays.asList(new String[]{packName}));
                        }
                    } else {
                        // The new status is stored before the terminal check, and a terminal
                        // status removes both the session and its pack.
                        session.pack.status = status;
                        if (PackStatus.isTerminal(status)) {
                            store.removeSession(sessionId);
                            store.packStore.removePack(session.pack.name);
                        } else {
                            // Chunk i of each slice is marked transferred when intent i is present
                            // and has a data URI; marks are never cleared, and an intent list
                            // longer than the slice's chunk list makes get(i) throw.
                            for (SliceInfo slice : session.pack.slices) {
                                List chunkIntents = bundle.getParcelableArrayList(
                                        BundleKeys.sliceKey("chunk_intents", session.pack.name, slice.id));
                                if (chunkIntents != null) {
                                    for (int i = 0; i < chunkIntents.size(); i++) {
                                        if (chunkIntents.get(i) != null
                                                && ((Intent) chunkIntents.get(i)).getData() != null) {
                                            slice.chunks.get(i).transferred = true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    String packName = SplitSessionStore.getPackName(bundle);
                    long version = bundle.getLong(BundleKeys.packKey("pack_version", packName));
                    int status = bundle.getInt(BundleKeys.packKey("status", packName));
                    long totalBytes = bundle.getLong(BundleKeys.packKey("total_bytes_to_download", packName));
                    List<String> sliceIds = bundle.getStringArrayList(BundleKeys.packKey("slice_ids", packName));
                    ArrayList<SliceInfo> slices = new ArrayList<>();
                    for (String sliceId : sliceIds == null ? Collections.<String>emptyList() : sliceIds) {
                        List chunkIntents = bundle.getParcelableArrayList(
                                BundleKeys.sliceKey("chunk_intents", packName, sliceId));
                        ArrayList<ChunkInfo> chunks = new ArrayList<>();
                        if (chunkIntents == null) {
                            chunkIntents = Collections.emptyList();
                        }
                        // A chunk counts as transferred whenever its intent is non-null, without
                        // the data check used for known sessions. Example: intents [a, null, b]
                        // give chunks true, false, true.
                        for (Intent intent : (List<Intent>) chunkIntents) {
                            if (intent == null) {
                                transferred = false;
                            }
                            chunks.add(new ChunkInfo(transferred));
                            transferred = true;
                        }
                        String hash = bundle.getString(BundleKeys.sliceKey("uncompressed_hash_sha256", packName, sliceId));
                        long size = bundle.getLong(BundleKeys.sliceKey("uncompressed_size", packName, sliceId));
                        int patchFormat = bundle.getInt(BundleKeys.sliceKey("patch_format", packName, sliceId), 0);
                        SliceInfo slice;
                        // A non-zero patch format forces compression format 0; only unpatched
                        // slices read a compression format, and both default to 0 when absent.
                        if (patchFormat != 0) {
                            slice = new SliceInfo(sliceId, hash, size, chunks, 0, patchFormat);
                        } else {
                            int compressionFormat = bundle.getInt(
                                    BundleKeys.sliceKey("compression_format", packName, sliceId), 0);
                            slice = new SliceInfo(sliceId, hash, size, chunks, compressionFormat, 0);
                        }
                        slices.add(slice);
                        transferred = true;
                    }
                    PackInfo pack = new PackInfo(packName, version, status, totalBytes, slices);
                    SessionState session = new SessionState(sessionId, bundle.getInt("app_version_code"), pack);
                    store.sessions.put(sessionId, session);
                }
                result = Boolean.TRUE;
            }
            return result;
        }
        // mode 0 tells whether the bundle's update for a known session is still current
        SplitSessionStore store = (SplitSessionStore) this.target;
        Bundle bundle = (Bundle) this.options;
        int sessionId = bundle.getInt("session_id");
        // Id 0, or an id the store does not know, counts as current and gives TRUE.
        if (sessionId != 0) {
            Map<Integer, SessionState> sessions = store.sessions;
            Integer key = sessionId;
            if (sessions.containsKey(key)) {
                SessionState session = store.sessions.get(key);
                // A stored status of 6 rejects every later update for that session.
                if (session.pack.status == 6) {
                    return Boolean.FALSE;
                }
                // Unlike mode 1, the status key uses the pack name read from the bundle; TRUE
                // means the update is not stale.
                int status = bundle.getInt(BundleKeys.packKey("status", SplitSessionStore.getPackName(bundle)));
                return !PackStatus.isStaleUpdate(session.pack.status, status);
            }
        }
        return Boolean.TRUE;
    }

    /**
     * Writes the alignment command and then the barcode, each only while the printer reports
     * ready, and returns this.
     */
    @Override // app.ui.cards.CardActionsView
    public CardActionsView withFilter(EscPosPrinterCommands escPos) {
        byte[] alignment = (byte[]) this.options;
        if (escPos.printer.isReady()) {
            escPos.printer.write(alignment);
        }
        Barcode barcode = (Barcode) this.target;
        if (escPos.printer.isReady()) {
            String data = barcode.data;
            // The count comes from the barcode rather than data.length(), so only the first
            // encodedLength characters are sent.
            int encodedLength = barcode.encodedLength();
            int i = 0;
            byte[] command = new byte[encodedLength + 4];
            // GS k: barcode type and data length, followed by the data
            byte[] header = {29, 107, (byte) barcode.type, (byte) encodedLength};
            System.arraycopy(header, 0, command, 0, header.length + 0);
            while (i < encodedLength) {
                // Each char is narrowed to its low byte, so the data must consist of single-byte
                // characters such as digits.
                command[i + 4] = (byte) data.charAt(i);
                i++;
            }
            // Text position (GS H), module width (GS w) and height (GS h) go out before the GS k
            // print command so they apply to this barcode; each value is cast to one byte, so
            // values above 255 wrap.
            escPos.printer.write(new byte[]{29, 72, (byte) barcode.textPosition});
            escPos.printer.write(new byte[]{29, 119, (byte) barcode.moduleWidth});
            escPos.printer.write(new byte[]{29, 104, (byte) barcode.height});
            escPos.printer.write(command);
        }
        return this;
    }

    /**
     * Because T is inferred as an unchecked type at the call site and the cast is erased, the
     * given Throwable is thrown unchanged without a throws declaration; the RuntimeException
     * return type lets callers write throw sneakyThrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
