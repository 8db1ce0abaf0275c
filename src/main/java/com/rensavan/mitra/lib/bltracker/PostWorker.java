/*
 * Background WorkManager job that sends stored tracking events to the tracker API in one batch. It
 * first reads every queued event and deletes them in a single Room transaction, so each run takes
 * the whole queue. If the database is corrupt, it deletes and rebuilds it and sends nothing. The
 * payloads are then joined into one JSON array and posted with a blocking Retrofit call. The job
 * reports success in all cases.
 */
package com.rensavan.mitra.lib.bltracker;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabaseCorruptException;
import android.os.RemoteException;
import android.util.Log;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import androidx.room.RoomDatabase;

import com.rensavan.mitra.lib.bltracker.db.EventDao;
import app.event.EventPayload;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okhttp3.internal.Util;

import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Charsets;

import app.tracker.BLTracker;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.regex.Pattern;

public final class PostWorker extends CoroutineWorker {

    @Override
    public Object doWork(Continuation<? super ListenableWorker.Result> continuation) {
        List list;
        BLTracker eventTracker = BLTracker.INSTANCE;
        // The database must exist before eventDao() and the transaction below can be used.
        eventTracker.initDatabase();
        try {
            final EventDao event_p = eventTracker.getEventDatabase().eventDao();
            RoomDatabase glideUrlUtils = eventTracker.getEventDatabase();
            // Room throws here if doWork runs on the main thread.
            glideUrlUtils.assertNotMainThread();
            glideUrlUtils.beginTransaction();
            try {
                Intrinsics.checkNotNullParameter(event_p, "$dao");
                // getAll runs before deleteEvents in the same transaction, so the read and the
                // delete either both take effect or are both rolled back.
                list = event_p.getAll();
                event_p.deleteEvents();
                glideUrlUtils.setTransactionSuccessful();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e2) {
                throw e2;
            } finally {
                // endTransaction always runs; if setTransactionSuccessful was not reached, both
                // the read and the delete are rolled back and the exception carries on to the
                // caller.
                glideUrlUtils.endTransaction();
            }
        } catch (SQLiteDatabaseCorruptException unused) {
            // A corrupt database is closed, deleted and rebuilt; its pending events are dropped.
            RoomDatabase glideUrlUtils2 = eventTracker.getEventDatabase();
            if (glideUrlUtils2.isOpen()) {
                glideUrlUtils2.close();
            }
            Application application = BLTracker.app;
            if (application == null) {
                Intrinsics.throwUninitializedPropertyAccessException("app");
                throw null;
            }
            // The database is closed first so its file can be removed, and buildDatabase then
            // creates an empty one with the same name.
            application.deleteDatabase("event-db");
            eventTracker.setEventDatabase(eventTracker.buildDatabase());
            list = CollectionsKt.emptyList();
        }
        // With no events there is no request at all.
        if (!list.isEmpty()) {
            List arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                arrayList.add(((EventPayload) it.next()).payload);
            }
            // A limit of -1 means no truncation, so every payload is kept; payloads {"a":1} and
            // {"b":2} become [{"a":1},{"b":2}].
            String json = CollectionsKt.joinToString(arrayList, ",", "[", "]", -1, "...", null);
            MediaType.Companion companion = MediaType.Companion;
            MediaType browserConfig = companion.parse("application/json; charset=utf-8");
            Charset charset = Charsets.UTF_8;
            // The parsed type already names utf-8, so charset becomes UTF-8; the append branch
            // only runs for a type without a charset.
            if (browserConfig != null) {
                Charset contentCharset = browserConfig.charset(null);
                if (contentCharset == null) {
                    browserConfig = companion.parse(browserConfig + "; charset=utf-8");
                } else {
                    charset = contentCharset;
                }
            }
            byte[] bytes = json.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
            int length = bytes.length;
            Util.checkOffsetAndCount(bytes.length, 0, length);
            // The body covers the whole byte array, from offset 0 for its full length.
            RequestBody browserUtils = RequestBody.create(bytes, browserConfig, 0, length);
            try {

                // execute() blocks this worker thread until the server replies or the call fails.
                Response response = eventTracker.getTrackerApi().fetch(browserUtils).execute();
                if (!BLTracker.isProduction) {
                    Log.i("InternalTracker", ((response.isSuccessful()) ? "Success" : "Failed") + " -> " + json);
                }
            } catch (Throwable th) {
                if (!BLTracker.isProduction) {
                    Log.i("InternalTracker", "Failed sending event, you might have forgotten to use office VPN");
                }
            }
        }
        // Returning success tells WorkManager not to retry this run.
        return ListenableWorker.Result.success();
    }

    public PostWorker(Context context, WorkerParameters workerparameters) {
        super(context, workerparameters);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(workerparameters, "params");
    }
}
