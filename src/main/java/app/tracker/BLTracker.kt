/*
 * Keeps analytics events in a local Room database and uploads them through WorkManager once enough
 * have built up or a caller asks for a flush. TrackerImpl stamps each event with identity,
 * platform, install id and app version, stores it as Gson JSON, and passes it to the optional
 * bridge. Activity and fragment lifecycle callbacks call executeQueue, which chooses between an
 * immediate upload and a delayed one. The HTTP client, Retrofit and API service are built lazily
 * from the configuration fields, so those fields must be set before first use. The nested
 * DefaultImpls objects forward default-argument calls to one shared sendDefault.
 */
package app.tracker

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.room.Room
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.bridge.AppBridge
import app.event.EventPayload
import com.rensavan.mitra.lib.bltracker.BaseSchema
import com.rensavan.mitra.lib.bltracker.PostWorker
import com.rensavan.mitra.lib.bltracker.db.EventDatabase
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

object BLTracker {

    /**
     * Must be assigned before uuid, the database or WorkManager is first used, because each of
     * them reads it.
     */
    lateinit var app: Application

    /**
     * While this is null, TrackerImpl.send returns at once and the event is neither stored nor
     * forwarded.
     */
    @JvmField var identity: String? = null

    /** The User-Agent header of the tracker's requests. */
    lateinit var userAgent: String

    var appPackage: String? = null

    lateinit var platform: String

    lateinit var appVersionName: String

    var appVersionCode: Long = 0

    @JvmField var isProduction: Boolean = false

    /**
     * Compared with the stored event count in executeQueue: at 5, a count of 5 uploads at once,
     * while a count of 4 waits retryDelayMinutes.
     */
    var batchThreshold: Int = 0

    var retryDelayMinutes: Long = 0

    /**
     * Its result is written as the event's ad id, with null replaced by an empty string.
     */
    var identityProvider: () -> String? = { null }

    /**
     * Set by send and cleared by executeQueue with getAndSet, so one requested flush triggers at
     * most one immediate upload.
     */
    private val flushRequested = AtomicBoolean(false)

    private lateinit var eventDatabase: EventDatabase

    /**
     * Generated once per install and saved to private preferences; a blank or missing stored value
     * is treated as absent and replaced by a new random UUID.
     */
    private val uuid: String by lazy(LazyThreadSafetyMode.NONE) {
        val pref = app.getSharedPreferences("bltrackerpref", Context.MODE_PRIVATE)
        val uuid = pref.getString("td_uuid", "")
        if (uuid.isNullOrBlank()) {
            val newUuid = UUID.randomUUID().toString()
            pref.edit()
                .putString("td_uuid", newUuid)
                .apply()
            newUuid
        } else uuid
    }
    /**
     * serializeNulls makes null fields appear as JSON null, both in stored events and in Retrofit
     * request bodies.
     */
    private val gson: Gson by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        GsonBuilder()
            .serializeNulls()
            .create()
    }

    /**
     * Must be non-null when okHttpClient is first built; it is cleared afterwards, so setting it
     * later has no effect.
     */
    var httpClientBuilder: OkHttpClient.Builder? = null

    // The configured builder is consumed once to create the client.
    private val okHttpClient: OkHttpClient by lazy(LazyThreadSafetyMode.NONE) {
        val builder = requireNotNull(httpClientBuilder)
        httpClientBuilder = null
        with(builder) {
            // 50000 ms is 50 seconds for connect, write and read, replacing whatever the builder
            // held.
            connectTimeout(50000, TimeUnit.MILLISECONDS)
            writeTimeout(50000, TimeUnit.MILLISECONDS)
            readTimeout(50000, TimeUnit.MILLISECONDS)
            addInterceptor(ApiHeaderInterceptor.instance)
            return@lazy build()
        }
    }

    /**
     * Read only when retrofit is first built; a non-empty value overrides the choice made by
     * isProduction.
     */
    var customBaseUrl = ""

    private val retrofit: Retrofit by lazy(LazyThreadSafetyMode.NONE) {
        val baseUrl = if (customBaseUrl.isNotEmpty()) customBaseUrl else if (isProduction) {
            "https://events.example/"
        } else {
            "https://events-staging.example/"
        }
        val builder = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
        return@lazy builder.build()
    }

    val trackerApi: ApiService by lazy(LazyThreadSafetyMode.NONE) {
        retrofit.create(ApiService::class.java)
    }

    /**
     * send and executeQueue launch on the scope held when they are called, so replacing it only
     * affects later calls.
     */
    var scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // The true flag also registers the callback for nested child fragments.
            fragmentCallback?.let {
                (activity as? FragmentActivity)?.supportFragmentManager?.registerFragmentLifecycleCallbacks(it, true)
            }
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
            // When a fragment callback is set, stopping an activity does not trigger executeQueue.
            if (fragmentCallback == null) {
                BLTracker.executeQueue()
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
            fragmentCallback?.let {
                (activity as? FragmentActivity)?.supportFragmentManager?.unregisterFragmentLifecycleCallbacks(it)
            }
        }
    }

    // Uploads right away when the batch is full or a flush was requested, otherwise after the retry delay.
    fun executeQueue() {
        // The database setup and count query run inside the coroutine, off the caller's thread.
        scope.launch {
            initDatabase()
            val count = eventDatabase.eventDao().getCount()
            // If the count test passes, getAndSet is never evaluated, so a pending flush flag
            // stays set for the next call.
            if (count >= batchThreshold || flushRequested.getAndSet(false)) {
                scheduleUpload()
            } else if (count > 0) {
                scheduleUpload(retryDelayMinutes)
            }
        }
    }

    /**
     * Double-checked locking on BLTracker, so concurrent callers build at most one database.
     */
    fun initDatabase() {
        if (!::eventDatabase.isInitialized) {
            synchronized(BLTracker) {
                if (!::eventDatabase.isInitialized) {
                    eventDatabase = buildDatabase()
                }
            }
        }
    }

    /**
     * Delayed requests carry an extra tag, so each new schedule cancels pending delayed uploads
     * while immediate ones keep running.
     */
    private fun scheduleUpload(initialDelay: Long? = null) {
        val worker = WorkManager.getInstance(app)
        worker.cancelAllWorkByTag("bltracker_worker_delay")

        // Work runs only while a network connection is available.
        val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

        val worker1 = OneTimeWorkRequestBuilder<PostWorker>()
            .setConstraints(constraints)
            .addTag("bltracker_worker")

        if (initialDelay != null) {
            worker1.setInitialDelay(initialDelay, TimeUnit.MINUTES)
            worker1.addTag("bltracker_worker_delay")
        }

        worker.enqueue(worker1.build())
    }

    /**
     * Has to be set before activities are created, because registration happens in
     * onActivityCreated.
     */
    var fragmentCallback: FragmentManager.FragmentLifecycleCallbacks? = null

    /**
     * Each call opens a new Room instance; initDatabase keeps only the first one.
     */
    fun buildDatabase(): EventDatabase {
        return Room.databaseBuilder(app, EventDatabase::class.java, "event-db").build()
    }

    /**
     * Throws UninitializedPropertyAccessException if initDatabase has not run yet.
     */
    fun getEventDatabase(): EventDatabase {
        return eventDatabase
    }

    /** Replaces the database after PostWorker rebuilt a corrupt one. */
    fun setEventDatabase(database: EventDatabase) {
        eventDatabase = database
    }

    interface EventSender : Tracker.EventSender, AnalyticsTracker.EventSender {

        fun <T : BaseSchema> send(event: T, uploadData: Boolean = false)

        /**
         * The default-argument bridge Java callers use (bit 2 of mask: uploadData left at its
         * default).
         */
        object DefaultImpls {
            @JvmStatic
            fun sendDefault(sender: EventSender, event: BaseSchema, uploadData: Boolean, mask: Int, marker: Any?) {
                // With mask 2 or 3, uploadData is forced to false; with mask 0 or 1, the caller's
                // value passes through.
                sender.send(event, if (mask and 2 != 0) false else uploadData)
            }

            // These entries and the two $default JVM names all forward to sendDefault with the
            // same mask handling.
            @JvmStatic
            fun send(sender: EventSender, event: BaseSchema, uploadData: Boolean, mask: Int, marker: Any?) =
                sendDefault(sender, event, uploadData, mask, marker)

            @JvmStatic
            fun sendEvent(sender: EventSender, event: BaseSchema, uploadData: Boolean, mask: Int, marker: Any?) =
                sendDefault(sender, event, uploadData, mask, marker)

            @JvmStatic
            @JvmName("send\$default")
            fun sendWithDefaults(sender: EventSender, event: BaseSchema, uploadData: Boolean, mask: Int, marker: Any?) =
                sendDefault(sender, event, uploadData, mask, marker)

            @JvmStatic
            @JvmName("sendDefault\$default")
            fun sendDefaultWithDefaults(sender: EventSender, event: BaseSchema, uploadData: Boolean, mask: Int, marker: Any?) =
                sendDefault(sender, event, uploadData, mask, marker)
        }
    }

    class TrackerImpl(private val bridge: AppBridge?) : AppTracker.Tracker {
        override fun <T : BaseSchema> send(event: T, uploadData: Boolean) {
            // Reads the current identity once, so every setter below uses the same value.
            val identity = identity ?: return
            // Overwrites rather than ORs the flag, so until executeQueue reads it, the latest send
            // decides.
            flushRequested.set(uploadData)
            with(event) {
                setIdentity(identity)
                setPlatform(BLTracker.platform)
                setTdUuid(uuid)
                setTdAppVersion(appVersionName)
                setTdAppVersionNumber(appVersionCode.toString())
                setAdId(identityProvider() ?: "")
                // Storing and forwarding run asynchronously; send does not call executeQueue
                // itself.
                scope.launch {
                    initDatabase()
                    // The event is stored as its full JSON after the stamping above, and the
                    // bridge is called only after the insert returns.
                    eventDatabase.eventDao().insert(EventPayload(gson.toJson(event)))
                    bridge?.trackEvent(event)
                }
            }
        }
    }
}

/**
 * The tracker's event sender under the name the bills screens and the game-credit impressions use
 * (the same sender as BLTracker.EventSender, which extends this type).
 */
object Tracker {
    interface EventSender {
        object DefaultImpls {
            /**
             * Casts to BLTracker.EventSender, so a sender that does not implement it throws
             * ClassCastException.
             */
            @JvmStatic
            fun send(sender: EventSender, event: BaseSchema, uploadData: Boolean, mask: Int, marker: Any?) =
                BLTracker.EventSender.DefaultImpls.sendDefault(sender as BLTracker.EventSender, event, uploadData, mask, marker)

            /**
             * Forwards to send above, which applies the same mask rule.
             */
            @JvmStatic
            fun sendDefault(sender: EventSender, event: BaseSchema, uploadData: Boolean, mask: Int, marker: Any?) =
                send(sender, event, uploadData, mask, marker)
        }
    }
}

/** The tracker's event sender under the name the bills click handlers use (click events). */
object AnalyticsTracker {
    interface EventSender {
        object DefaultImpls {
            /**
             * Click events follow the same mask rule and cast as Tracker.EventSender.
             */
            @JvmStatic
            @JvmName("sendDefaultClickEvent\$default")
            fun sendDefaultClickEventWithDefaults(sender: EventSender, event: BaseSchema, uploadData: Boolean, mask: Int, marker: Any?) =
                BLTracker.EventSender.DefaultImpls.sendDefault(sender as BLTracker.EventSender, event, uploadData, mask, marker)
        }
    }
}

/** The tracker the detail screens are given: BLTracker's event sender, as TrackerImpl provides it. */
object AppTracker {
    /**
     * Adds nothing to BLTracker.EventSender; TrackerImpl implements it.
     */
    interface Tracker : BLTracker.EventSender
}
