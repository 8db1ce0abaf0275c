/*
 * Hosts a WebView browser activity configured by a serializable BrowserExtras read from the intent
 * key "extras", and steered largely by scripts run in the page. onCreate and onNewIntent both go
 * through applyIntent, which stores the extras, resets the per-page toolbar and back state,
 * applies window settings and configureWebView, and only then lets the subclass's setupContent
 * run. Page events from the WebView client and the inner chrome client feed overridable hooks that
 * drive the refresh spinner, the error view and the title. Runtime permission requests park a
 * callback that onRequestPermissionsResult answers by request code.
 */
package com.rensavan.android.lib.browser

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowManager
import android.webkit.GeolocationPermissions
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.ActivityCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.rensavan.smartsari.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.play.core.splitcompat.SplitCompat
import java.io.Serializable
import java.lang.ref.WeakReference
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Subclasses supply setupContent and may narrow E to their own extras type; the layout must
 * contain the views looked up by id below (toolbar, browserContainer, browserView, refreshLayout,
 * clContainer).
 */
abstract class BrowserScreen<out E : BrowserScreen.BrowserExtras> : AppCompatActivity() {

	/**
	 * Travels inside the intent as a Serializable, so subclasses must stay serializable; the open
	 * members are the ones a subclass can change, while the plain vals keep their defaults here.
	 */
	abstract class BrowserExtras : Serializable {

		val zoomable: Boolean = false

		/**
		 * Passed to setInitialScale on every applyIntent; the default comes from defaultInt in the
		 * companion.
		 */
		val initialScale: Int = defaultInt

		/**
		 * Defaults to the JVM "http.agent" property and is written to the WebView's user agent
		 * string each time configureWebView runs.
		 */
		open val userAgent: String? = System.getProperty("http.agent")

		/**
		 * Used by updateToolbarVisibility only when menuState.hidden is null.
		 */
		var hideTopBar = false

		val disableUserGestureForMediaPlayback = false

		val enableHackyWayToSolveScrollingUpIssue = false

		/**
		 * A non-null staticTitleRes takes precedence over this text wherever the title is chosen.
		 */
		var staticTitle: String? = null

		var staticTitleRes: Int? = null

		/**
		 * Default script run by the home button when menuState has no left button action; it calls
		 * the object registered as "android" in configureWebView.
		 */
		open val topBackButtonAction = "android.topBack();"

		/**
		 * Default script run by the device back key when backState has no backAction.
		 */
		open val deviceBackButtonAction = "android.deviceBack();"

		/**
		 * Drawable resource for the home indicator used by resetHomeIcon; null makes it pass null.
		 */
		open val topBackButtonIcon: Int? = null

		val transparentStatusBar = false

		/**
		 * When true, updateRefreshState turns pull-to-refresh off and detaches the top layout
		 * listener regardless of other settings.
		 */
		val turnReloadOffAsWorkaroundToSolveInconsistentStateOfWebPageIssue = false

		// 1: portrait, 2: landscape, anything else: unspecified
		val screenOrientation = 0
	}

	/**
	 * Assigned in applyIntent by an unchecked cast, before any other member reads it; it is
	 * reassigned on every intent that carries extras.
	 */
	lateinit var extras: @UnsafeVariance E

    /**
     * Null means "use extras.enableHackyWayToSolveScrollingUpIssue" in updateRefreshState;
     * applyIntent resets it to null for every intent.
     */
    var topLayoutOverride: Boolean? = null
    /**
     * Holds the continuation of a file chooser request while the system permission dialog is open;
     * onRequestPermissionsResult invokes it for request code 102 and then clears it.
     */
    var pendingPermissionCallback: ((Boolean) -> Unit)? = null
    /**
     * Same role as pendingPermissionCallback for geolocation, answered and cleared under request
     * code 103.
     */
    var geolocationPermissionCallback: ((Boolean) -> Unit)? = null

	/**
	 * While browserView reports its top layout as shown, pull-to-refresh is disabled so a downward
	 * swipe is not taken as a refresh; it is re-enabled when the layout hides.
	 */
	private val topLayoutListener = lazyOf(
		object : TopLayoutListener {
			override fun onTopLayoutShown() {
				refreshLayout.isEnabled = false
			}

			override fun onTopLayoutHidden() {
				refreshLayout.isEnabled = true
			}
		}
	)

	/**
	 * Looked up anew on each access, so these getters only work after setContentView in onCreate.
	 */
	val browserContainer get() = requireViewById<FrameLayout>(R.id.browserContainer)

	val browserView get() = requireViewById<BrowserView>(R.id.browserView)

	val refreshLayout get() = requireViewById<SwipeRefreshLayout>(R.id.refreshLayout)

	open val layoutId = R.layout.activity_browser

	private val chromeClient = BlWebChromeClient()

	// Whether a fullscreen video (the web chrome's custom view) is shown
	protected val customViewShown get() = chromeClient.isFullScreenVideo

	/**
	 * Forwards WebView events to the activity's overridable hooks; the page hooks are skipped
	 * while isEspressoRunning returns true for the view's context.
	 */
	private val webViewClient = object : BrowserWebViewClient() {
		override fun showError(view: WebView, description: CharSequence) {
            this@BrowserScreen.showError(view, description)
		}

		override fun handleUrl(view: WebView, url: String): Boolean {

			return this@BrowserScreen.shouldOverrideUrl(view, url)
		}

		override fun onLoadResource(view: WebView, url: String) {
			super.onLoadResource(view, url)
		}

		override fun onPageCommitVisible(view: WebView, url: String) {
			super.onPageCommitVisible(view, url)
			if (isEspressoRunning(view.context)) {
				return
			}
		}

		override fun onPageFinished(view: WebView, url: String) {
			super.onPageFinished(view, url)
			if (isEspressoRunning(view.context)) {
				return
			}
			// The second argument is the URL, which lands in onPageLoaded's pageTitle parameter.
			return this@BrowserScreen.onPageLoaded(view, url)
		}

		override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
			super.onPageStarted(view, url, favicon)
			if (isEspressoRunning(view.context)) {
				return
			}
			return this@BrowserScreen.onPageStart(view, url, favicon)
		}

		override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
			super.onReceivedSslError(view, handler, error)
		}
	}

    /**
     * Turns a WebView error text into a readable sentence, e.g. "net::ERR_NAME_NOT_RESOLVED"
     * becomes "NAME_NOT_RESOLVED", then "NAME NOT RESOLVED", then "Name not resolved"; the result
     * is laid over the page in browserContainer.
     */
    open fun showError(view: WebView, description: CharSequence) {
        var text: CharSequence = if (description.startsWith("net::ERR_")) {
            description.subSequence(
                "net::ERR_".length, description.length)
        } else {
            description.subSequence(0, description.length)
        }
        text = text.replace("_".toRegex(), " ")
            .uppercase(Locale.getDefault())
        // A one-character text skips the case change, since substring(1) would leave nothing to
        // lowercase.
        if (text.length > 1) {
            text = text[0] + text.substring(1).lowercase(Locale.getDefault())
        }
        // The errorView id lets onPageStart find and remove this overlay when the next load
        // begins.
        browserContainer.addView(createErrorView(text).apply { id = R.id.errorView })
    }

	override fun attachBaseContext(newBase: Context) {
		super.attachBaseContext(newBase)
		// Makes code and resources of installed split modules available to this activity's
		// context.
		SplitCompat.installActivity(this)
	}

	/**
	 * Called after applyIntent on every create and new intent, so extras and the WebView setup are
	 * already in place; it gets the saved state only on create.
	 */
	protected abstract fun setupContent(instance: Bundle?)

    /**
     * Toolbar state driven by the page; applyIntent replaces it with a fresh instance on each
     * intent.
     */
    var menuState = TopBarParams()

    var backState = DeviceBarParams()

    open fun navigateBack() = handleBack()

	/**
	 * Always reports the back event as handled after running handleBack.
	 */
	open fun consumeBack(): Boolean {
		handleBack()
		return true
	}

	/**
	 * Stops the spinner started in onPageStart and re-runs the title logic with the WebView's
	 * current title, since a title may not have been delivered during the load.
	 */
	open fun onPageLoaded(view: WebView, pageTitle: String?) {
		refreshLayout.isRefreshing = false
		chromeClient.onReceivedTitle(view, view.title)
	}

	/**
	 * Clears any error overlay from a previous failure before the new page shows.
	 */
	open fun onPageStart(view: WebView, url: String, favIcon: Bitmap?) {
		browserContainer.findViewById<View>(R.id.errorView)?.let(browserContainer::removeView)
		refreshLayout.isRefreshing = true
	}

	/**
	 * Returning true keeps the WebView from loading the URL itself; the default lets every URL
	 * load.
	 */
	open fun shouldOverrideUrl(view: WebView, url: String): Boolean = false

	/**
	 * Must run after extras is set; applyIntent calls it for each intent so topLayoutOverride and
	 * the extras flags take effect.
	 */
	fun updateRefreshState() {
		if (extras.turnReloadOffAsWorkaroundToSolveInconsistentStateOfWebPageIssue) {
			refreshLayout.isEnabled = false
			browserView.topLayoutListener = null
		} else {
			refreshLayout.isEnabled = true
			browserView.topLayoutListener = (
				if (topLayoutOverride ?: extras.enableHackyWayToSolveScrollingUpIssue) topLayoutListener.value else null
			)
		}
	}

	/**
	 * Order matters: a fullscreen video is closed first, then the WebView history is walked back,
	 * and only with no history left is the activity finished.
	 */
	open fun handleBack() {
		if (customViewShown) {
			chromeClient.closeCustomView()
			return
		}

		val browser = browserView
		if (browser.canGoBack()) {
			browser.goBack()
		} else {
			finish()
		}
	}

	/**
	 * Title precedence: the string of staticTitleRes, then staticTitle, then receivedTitle, else
	 * an empty title; nothing happens without a support action bar.
	 */
	open fun updateTitle(view: WebView, receivedTitle: String?) {
		supportActionBar?.let { actionBar ->
			val staticTitle = extras.staticTitleRes?.let(view.context::getString) ?: extras.staticTitle
			when {
				staticTitle != null -> actionBar.title = staticTitle

				receivedTitle != null -> actionBar.title = receivedTitle

				else -> actionBar.title = ""
			}
		}
	}

	/**
	 * Returns true when every permission is already granted (or below Android M); otherwise it
	 * starts a request and returns false, and the caller must wait for onRequestPermissionsResult.
	 * E.g. with CAMERA granted and READ_EXTERNAL_STORAGE denied, the rationale check uses
	 * READ_EXTERNAL_STORAGE, yet the request asks for the whole list.
	 */
	fun requestPermissions(permissions: List<String>, requestCode: Int, denyAction: (() -> Unit)?): Boolean {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			val granted = permissions.filter { checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
			if (granted.size < permissions.size) {
				val denied = permissions - granted
				// Only the first denied permission decides whether the explanatory dialog is shown
				// before the system prompt.
				if (shouldShowRequestPermissionRationale(denied.first())) {
					AlertDialog.Builder(this)
						.setMessage(getString(R.string.permit_to_access_needed_data))
						.setPositiveButton(getString(R.string.permit)) { _, _ ->
							ActivityCompat.requestPermissions(this, permissions.toTypedArray(), requestCode)
						}
						.setNegativeButton(getString(R.string.cancel)) { _, _ -> denyAction?.invoke() }
						.setOnCancelListener { denyAction?.invoke() }
						.create()
						.show()
					// Cancelling or dismissing the dialog runs denyAction right away, since no
					// system request is made then.
					return false
				}
				ActivityCompat.requestPermissions(this, permissions.toTypedArray(), requestCode)
				return false
			}
			return true
		}
		return true
	}

	protected open fun createErrorView(text: CharSequence): View = TextView(this).apply {
		layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
		setBackgroundColor(Color.WHITE)
		gravity = Gravity.CENTER
		setText(text)
	}

	/**
	 * The returned object is registered under the JavaScript name "android" in configureWebView,
	 * which the default button scripts call.
	 */
	protected open fun createJsBridge(): AbstractBrowserJsBridge<*> {
		return BrowserJsBridge(this)
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)

		// The WebView gets the result first, then a result for code 102 runs the "commands" extra
		// as a script; missing data yields an empty script.
		browserView.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 102) {
            val script = data?.getStringExtra("commands").orEmpty()
            browserView.runScript(script)
        }
	}

	/**
	 * The device back key never navigates by itself: it runs a script in the page, and navigation
	 * happens only if that script leads back to handleBack or similar.
	 */
	final override fun onBackPressed() = browserView.run {
		runScript(backState.backAction ?: extras.deviceBackButtonAction)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The layout must be set before applyIntent, which looks up the toolbar, refresh layout
		// and WebView by id.
		setContentView(layoutId)
		val firstIntent = intent
		applyIntent(firstIntent, true)
		setupContent(savedInstanceState)
	}

	override fun onNewIntent(intent: Intent) {
		super.onNewIntent(intent)
		applyIntent(intent)
		// The saved state is not passed on a new intent, so setupContent sees null here.
		setupContent(null)
	}

	/**
	 * Shared by onCreate and onNewIntent; isCreate limits one-time wiring (toolbar, refresh
	 * colors, WebView clients) to the first call while the rest is reapplied per intent.
	 */
	fun applyIntent(newIntent: Intent, isCreate: Boolean = false) {
		setIntent(newIntent)

		// An intent without a BrowserExtras under "extras" stops here, leaving the previous extras
		// and all screen state as they were.
		val extras = newIntent.getSerializableExtra("extras") as? BrowserExtras ?: return

		@Suppress("UNCHECKED_CAST")
		this.extras = extras as @UnsafeVariance E

		if (isCreate) {
			val toolbar = requireViewById<BrowserToolbar>(R.id.toolbar)
			setSupportActionBar(toolbar)
			supportActionBar?.let {
				it.setDisplayHomeAsUpEnabled(true)
				it.setHomeButtonEnabled(true)
				it.setHomeAsUpIndicator(AppCompatResources.getDrawable(it.themedContext, R.drawable.ic_close_black_24dp))
			}
			refreshLayout.setColorSchemeResources(R.color.colorAccent)
		}

		requestedOrientation = when (extras.screenOrientation) {
			1 -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
			2 -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
			else -> ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
		}
		// Page-set toolbar, back action and scroll override apply to one intent only, so they are
		// reset before the menu is rebuilt and the views are refreshed.
		menuState = TopBarParams()
		backState = DeviceBarParams()
		topLayoutOverride = null

		// Rebuilds the options menu from the reset menuState.
		invalidateOptionsMenu()

		updateRefreshState()

		// The static title is passed as the received title, so with neither static title set the
		// bar title becomes empty until the page reports one.
		updateTitle(browserView, extras.staticTitleRes?.let(browserView.context::getString) ?: extras.staticTitle.orEmpty())
        updateToolbarVisibility()
        updateHomeIcon(null)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.also {
                // Transparent mode lets content draw under the status bar by turning off
                // fitsSystemWindows; otherwise the bar is white with the light-status-bar flag so
                // its icons are drawn dark.
                if (extras.transparentStatusBar) {
                    it.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    requireViewById<CoordinatorLayout>(R.id.clContainer).fitsSystemWindows = false
                    it.statusBarColor = Color.TRANSPARENT
                    it.decorView.systemUiVisibility = 0x00000400
                } else {
                    requireViewById<CoordinatorLayout>(R.id.clContainer).fitsSystemWindows = true
                    it.statusBarColor = Color.WHITE
                    it.decorView.systemUiVisibility = it.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
            }
        }
		configureWebView(isCreate)
    }

	@SuppressLint("JavascriptInterface", "AddJavascriptInterface")
	open fun configureWebView(isCreate: Boolean) {
		browserView.apply {
			if (isCreate) {
				// A pull-to-refresh gesture reloads the current page; onPageStart then shows the
				// spinner again.
				refreshLayout.setOnRefreshListener(this::reload)
				webChromeClient = chromeClient
				setWebViewClient(this@BrowserScreen.webViewClient)
				setDownloadListener(BrowserDownloadListener(this@BrowserScreen))
				setMixedContentAllowed(true)
				setLayerType(View.LAYER_TYPE_HARDWARE, null)
				scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY

				setCookiesEnabled(true)
				setThirdPartyCookiesEnabled(true)
				this.addJavascriptInterface(createJsBridge(), "android")

				// Handles page file inputs: the chooser runs at once when permissions are held,
				// otherwise it is deferred to pendingPermissionCallback; the lambda always returns
				// true.
				openFileInputListener = { context, uploadMsg, acceptType, multiple ->
					val mode = if (multiple) {
						FileChooserMode.MULTIPLE_FILES
					} else {
						FileChooserMode.SINGLE_FILE
					}
					val action = FileChooserAction(this@BrowserScreen, context, uploadMsg, acceptType, mode)
					val permissions = when {
						// From Android Q on, WRITE_EXTERNAL_STORAGE is left out of the request.
						Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> listOf(
							Manifest.permission.CAMERA,
							Manifest.permission.READ_EXTERNAL_STORAGE
						)

						else -> listOf(
							Manifest.permission.CAMERA,
							Manifest.permission.READ_EXTERNAL_STORAGE,
							Manifest.permission.WRITE_EXTERNAL_STORAGE
						)
					}

					// A denied permission answers the page's file input with no file.
					val deny: () -> Unit = { uploadMsg?.onReceiveValue(null); acceptType?.onReceiveValue(null) }
					// 102: file chooser permission request
					if (requestPermissions(permissions, 102, deny)) {
						action.invoke()
					} else {
						pendingPermissionCallback = { granted -> if (granted) action.invoke() else deny() }
					}
					true
				}
				@Suppress("DEPRECATION")
				settings.apply {
					// Overridden below by extras.disableUserGestureForMediaPlayback, since the
					// per-extras block runs after this one.
					mediaPlaybackRequiresUserGesture = false
					allowFileAccess = true
					// Paired with onCreateWindow returning false, pages cannot open new windows.
					setSupportMultipleWindows(false)
					cacheMode = WebSettings.LOAD_DEFAULT
					setGeolocationEnabled(true)
				}

				// Remote WebView debugging is on only for builds whose application flags mark them
				// debuggable.
				WebView.setWebContentsDebuggingEnabled(applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0)
			}
			// With the default 0, WebView applies its own default scaling.
			setInitialScale(extras.initialScale)
			settings.apply {
				builtInZoomControls = extras.zoomable
				userAgentString = extras.userAgent
				mediaPlaybackRequiresUserGesture = extras.disableUserGestureForMediaPlayback.not()
			}
		}
	}

	/**
	 * A page-set menuState.hidden wins over extras.hideTopBar; GONE also frees the toolbar's
	 * space.
	 */
	fun updateToolbarVisibility() {
		val toolbar = requireViewById<BrowserToolbar>(R.id.toolbar)
		toolbar.visibility = if (menuState.hidden ?: extras.hideTopBar) View.GONE else View.VISIBLE
	}

	/**
	 * A non-null drawable is applied directly; otherwise the left button from menuState decides,
	 * and without one resetHomeIcon restores the extras icon.
	 */
	fun updateHomeIcon(options: Drawable?) {
		if (options != null) {
			supportActionBar?.setHomeAsUpIndicator(options)
		} else {
			val item = menuState.leftButton
			if (item != null) {
				// mode 0: icon still has to be loaded from its url
				if (item.id == 0) {
					// The load is asynchronous; ToolbarIconTarget later stores the result in the
					// item and applies it or falls back to resetHomeIcon.
					Glide.with(this)
						.asDrawable()
						.load(item.iconUrl)
						.into(ToolbarIconTarget(item, WeakReference(this)))
				} else {
					updateHomeIcon(item.icon)
				}
			} else {
				resetHomeIcon()
			}
		}
	}

    /**
     * A null topBackButtonIcon passes null, which the action bar treats as the theme's default up
     * indicator.
     */
    fun resetHomeIcon() {
        supportActionBar?.let { bar ->
            val mIcon = extras.topBackButtonIcon?.let { res -> AppCompatResources.getDrawable(bar.themedContext, res) }
            bar.setHomeAsUpIndicator(mIcon)
        }
    }

	/**
	 * Each right button gets its list index as menu item id, which onOptionsItemSelected maps
	 * back. Buttons still at id 0 are skipped and fetched; once MenuIconTarget sets id 1 or 2 and
	 * invalidates the menu, this runs again. E.g. [id 0, id 1] first shows only index 1, then
	 * both.
	 */
	override fun onCreateOptionsMenu(menu: Menu): Boolean {
		val items = menuState.rightButtons
		return if (items?.isNotEmpty() == true) {
			items.forEachIndexed { index, item ->
				// mode 0: icon still has to be loaded from its url, 1: icon loaded
				if (item.id == 0) {
					Glide.with(this)
						.asDrawable()
						.load(item.iconUrl)
						.into(MenuIconTarget(item, WeakReference(this)))
				} else {
					menu.add(Menu.NONE, index, Menu.NONE, item.label).apply {
						setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
						// An id 2 button (failed load) is still added, but without an icon.
						setIcon(if (item.id == 1) item.icon else null)
					}
				}
			}
			true
		} else {
			super.onCreateOptionsMenu(menu)
		}
	}

	/**
	 * The home button runs the left button's action or the extras default; a right button runs its
	 * action; any other id goes to the superclass.
	 */
	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		if (item.itemId == android.R.id.home) {
			val leftButton = menuState.leftButton
			browserView.runScript(leftButton?.action ?: extras.topBackButtonAction)
			return true
		}

		val items = menuState.rightButtons
		if (items?.isNotEmpty() == true) {
			val menu = items.getOrNull(item.itemId)
			if (menu != null) {
				browserView.runScript(menu.action)
				return true
			}
		}

		return super.onOptionsItemSelected(item)
	}

	override fun onPause() {
		// The WebView is paused before the activity and resumed after it, so it is never active
		// while the activity is not.
		browserView.onPause()
		super.onPause()
	}

	override fun onResume() {
		super.onResume()
		browserView.onResume()
	}

	override fun onSaveInstanceState(outState: Bundle) {
		// The WebView history is saved into the same bundle the activity state goes to; it is not
		// restored in this class.
		browserView.saveState(outState)
		super.onSaveInstanceState(outState)
	}

	override fun onDestroy() {
		// Notifies registered listeners that the page state is going away before the WebView is
		// destroyed.
		PageLoadCallbacks.onPageResetCallbacks.forEach { it() }

		// The WebView is detached from its parent and emptied before destroy(); failures of either
		// step are ignored so destroy() still runs.
		browserView?.run {
			try {
				(parent as ViewGroup).removeView(this)
			} catch (e: Exception) {
				// view is not parented.. disregard..
			}
			try {
				removeAllViews()
			} catch (e: Exception) {
				// ignored
			}
			destroy()
		}
		super.onDestroy()
	}

	/**
	 * Handles fullscreen video, JavaScript dialogs, permission prompts and titles for the WebView;
	 * isFullScreenVideo and videoViewContainer together mark whether a custom view is on screen.
	 */
	private inner class BlWebChromeClient : WebChromeClient() {
        private var videoViewContainer: View? = null
        /**
         * Holds the decor view's system UI flags from before fullscreen so onHideCustomView can
         * restore them; -1 until the first fullscreen view is shown.
         */
        private var webClientSystemUI = -1
        var isFullScreenVideo = false

        override fun onGeolocationPermissionsShowPrompt(
            origin: String,
            callback: GeolocationPermissions.Callback
        ) {
            // Granted right away when the app already has location permission; otherwise the
            // answer is stored in geolocationPermissionCallback until request code 103 returns.
            val action: (Boolean) -> Unit = { GeolocationPermissionAction(callback, origin).invoke(it) }
            // 103: geolocation permission request
            if (requestPermissions(
                    listOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ),
                    103,
                    { PermissionDenyAction(action).invoke() }
                )
            ) {
                action.invoke(true)
            } else {
                geolocationPermissionCallback = action
            }
        }

		override fun onCloseWindow(window: WebView) {
			super.onCloseWindow(window)
			// A page closing its window finishes the whole activity.
			finish()
		}

		override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
			return false
		}

		override fun onHideCustomView() {
			super.onHideCustomView()

			// Nothing to undo when no fullscreen view was shown, which also makes a second call
			// harmless.
			if (videoViewContainer == null && isFullScreenVideo.not()) {
				return
			}

			val window = this@BrowserScreen.window
			val decorView = window?.decorView
			val decorViewAsViewGroup = decorView as? ViewGroup

            decorViewAsViewGroup?.removeView(videoViewContainer)
            // Restores the flags saved in onShowCustomView.
            decorViewAsViewGroup?.systemUiVisibility = webClientSystemUI

			videoViewContainer = null
			isFullScreenVideo = false
		}

		override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
			AlertDialog.Builder(view.context)
					.setMessage(message)
					.setOnCancelListener(DialogCancelListener(result, 0))
					.setPositiveButton(android.R.string.ok, JsResultClickListener(result, 0))
					.create()
					.show()
			// Returning true tells the WebView this dialog handles the JsResult, so it shows no
			// dialog of its own.
			return true
		}

		/**
		 * Returning false leaves before-unload dialogs to the WebView's default handling.
		 */
		override fun onJsBeforeUnload(view: WebView, url: String, message: String, result: JsResult) = false

		override fun onJsConfirm(view: WebView, url: String, message: String, result: JsResult): Boolean {
			AlertDialog.Builder(view.context)
					.setMessage(message)
					.setOnCancelListener(JsResultCancelListener(result))
					.setPositiveButton(android.R.string.ok, JsDialogClickListener(result, 0))
					.setNegativeButton(android.R.string.cancel, JsResultClickListener(result, 1))
					.create()
					.show()
			return true
		}

		override fun onJsPrompt(view: WebView, url: String, message: String, defaultValue: String, result: JsPromptResult): Boolean {
			val input = EditText(view.context)
			input.setText(defaultValue)

			val lp = RelativeLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
			// Converts 28dp to pixels, e.g. density 2.0 gives 56 px on each side of the input.
			val margin = (view.context.resources.displayMetrics.density * 28).toInt() // margin 28dp
			lp.setMargins(margin, 0, margin, 0)
			input.layoutParams = lp

			val rl = RelativeLayout(view.context)
			rl.addView(input)

			val dialog = AlertDialog.Builder(view.context)
					.setView(rl)
					.setMessage(message)
					.setOnCancelListener(JsPromptCancelListener(result))
					.setPositiveButton(android.R.string.ok, PromptConfirmListener(result, input))
					.setNegativeButton(android.R.string.cancel, JsDialogClickListener(result, 1))
					.create()
			dialog.setOnShowListener(EditTextShowListener(input, this@BrowserScreen))
			dialog.setOnDismissListener(ScreenDismissListener(this@BrowserScreen))
			dialog.show()
			return true
		}

		override fun onPermissionRequest(request: PermissionRequest) {
			// The dialog is built on the context held by BrowserUtils.mainHandler; a request that
			// arrives while the activity is finishing is denied without asking.
			GlobalScope.launch(BrowserUtils.mainHandler.value as CoroutineContext) {
                if (isFinishing) {
                    request.deny()
                    return@launch
                }
                AlertDialog.Builder(this@BrowserScreen)
                    .setTitle(request.origin.toString())
                    .setMessage(getString(R.string.permit_to_access_needed_data))
                    .setPositiveButton(getString(R.string.permit)) { _, _ -> request.grant(request.resources) }
                    .setNegativeButton(getString(R.string.cancel)) { _, _ -> request.deny() }
                    .setOnCancelListener { request.deny() }
                    .create()
                    .show()
			}
		}

		override fun onReceivedTitle(view: WebView, receivedTitle: String?) {
			// Skipped when the reported title is a valid URL or browserView reports a custom
			// title; then neither the bar title nor the page-finished callbacks get it.
			if (!URLUtil.isValidUrl(receivedTitle) && !browserView.hasCustomTitle()) {
				updateTitle(view, receivedTitle)
				for (cb in PageLoadCallbacks.pageFinishedCallbacks) {
					// Callbacks get the static title when set, else the received title, else an
					// empty string.
					cb(view, extras.staticTitleRes?.let(view.context::getString) ?: extras.staticTitle ?: receivedTitle.orEmpty())
				}
			}
		}

		/**
		 * The requested orientation is ignored and the call goes to the two-argument version.
		 */
		override fun onShowCustomView(view: View?, requestedOrientation: Int, callback: WebChromeClient.CustomViewCallback?) {
			onShowCustomView(view, callback)
		}

		override fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
			super.onShowCustomView(view, callback)

			// A second fullscreen request while one is shown is ignored, so the saved flags are
			// not overwritten.
			if (videoViewContainer != null && isFullScreenVideo) return

            val window = this@BrowserScreen.window
            val decorView = window?.decorView
            val decorViewAsViewGroup = decorView as? ViewGroup

            videoViewContainer = view
            isFullScreenVideo = true
            // Without a ViewGroup decor view, LAYOUT_STABLE is saved as the flags to restore.
            webClientSystemUI = decorViewAsViewGroup?.systemUiVisibility ?: View.SYSTEM_UI_FLAG_LAYOUT_STABLE

            decorViewAsViewGroup?.addView(videoViewContainer, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
            // immersive sticky full screen without navigation bar
            decorViewAsViewGroup?.systemUiVisibility = 3846
		}

		/**
		 * Used by handleBack; it only acts while a fullscreen view is shown.
		 */
		fun closeCustomView() {
			if (!isFullScreenVideo) {
				return
			}
			onHideCustomView()
		}
	}

	/**
	 * An empty grantResults, as when the request is interrupted, counts as denial; each callback
	 * is cleared after one call so a later result cannot run it twice.
	 */
	override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
		when (requestCode) {
            102 -> {
                if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    pendingPermissionCallback?.invoke(true)
                } else {
                    pendingPermissionCallback?.invoke(false)
                    Toast.makeText(this, getString(R.string.cant_proceed_data), Toast.LENGTH_SHORT).show()
                }
                pendingPermissionCallback = null
            }
            103 -> {
                if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    geolocationPermissionCallback?.invoke(true)
                } else {
                    geolocationPermissionCallback?.invoke(false)
                    Toast.makeText(this, getString(R.string.cant_proceed_data), Toast.LENGTH_SHORT).show()
                }
                geolocationPermissionCallback = null
            }
		}
	}

    /**
     * Loads a right-button icon from its URL. The weak reference keeps a slow load from holding
     * the activity; id 1 marks a loaded icon and id 2 a failed one, and either triggers a menu
     * rebuild.
     */
    private class MenuIconTarget(
        private val item: TopBarParams.TopBarItem,
        private val reference: WeakReference<BrowserScreen<*>>
    ) : CustomTarget<Drawable>() {
        /**
         * The drawable is kept in the item, so there is nothing to release when the load is
         * cleared.
         */
        override fun onLoadCleared(placeholder: Drawable?) = Unit
        override fun onLoadFailed(errorDrawable: Drawable?) {
            item.id = 2
            item.icon = null
            reference.get()?.invalidateOptionsMenu()
        }

        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            item.id = 1
            item.icon = resource
            reference.get()?.invalidateOptionsMenu()
        }
    }

    /**
     * Same as MenuIconTarget for the left button, but it applies the icon directly or restores the
     * extras icon on failure.
     */
    private class ToolbarIconTarget(
        private val item: TopBarParams.LeftButton,
        private val reference: WeakReference<BrowserScreen<*>>
    ) : CustomTarget<Drawable>() {
        override fun onLoadCleared(placeholder: Drawable?) = Unit
        override fun onLoadFailed(errorDrawable: Drawable?) {
            item.id = 2
            item.icon = null
            reference.get()?.run {
                resetHomeIcon()
            }
        }

        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            item.id = 1
            item.icon = resource
            reference.get()?.run {
                updateHomeIcon(resource)
            }
        }
    }

    private companion object {
        private const val defaultInt = 0
    }
}
