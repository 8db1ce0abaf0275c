/*
 * Extends AdvancedWebView with a file-upload flow that offers camera capture next to the document
 * picker, and with scroll callbacks for a top layout. openFileInput first offers the request to
 * openFileInputListener. showFileChooser stores the page's pending callbacks, creates a camera
 * output Uri in imageUri and starts a chooser or camera intent for result. onActivityResult then
 * completes whichever stored callback is set. The two upload callbacks and imageUri are the state
 * shared between these steps, so each launch is expected to be answered by one result under
 * mRequestCodeFilePicker.
 */
package com.rensavan.android.lib.browser

import android.app.Activity
import android.content.ComponentName
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Parcelable
import android.provider.MediaStore
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.ValueCallback
import androidx.core.content.FileProvider
import im.delight.android.webview.AdvancedWebView
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class BrowserView(context: Context?, attrs: AttributeSet?) :
    AdvancedWebView(context, attrs, 0) {
    /**
     * Same contract as AdvancedWebView.Listener, so setListener accepts only this type.
     */
    interface BrowserListener : AdvancedWebView.Listener

    var topLayoutListener: TopLayoutListener? = null
    /**
     * Camera output Uri from the last showFileChooser call; onActivityResult reports it when the
     * result carries no picked data, and then clears it.
     */
    var imageUri: Uri? = null
    /**
     * A null return means unhandled and triggers the default picker; true or false both count as
     * handled.
     */
    var openFileInputListener: ((context: Context, filePathCallbackSingle: ValueCallback<Uri?>?, filePathCallback: ValueCallback<Array<Uri?>?>?, capture: Boolean) -> Boolean?)? = null

    fun setListener(listener: BrowserListener) {
        mListener = listener
        // Fixed request code: onActivityResult ignores results under any other code, and it is set
        // only when a listener is assigned.
        mRequestCodeFilePicker = 51426
    }

    /**
     * Inserts an empty MediaStore image row named IMG_yyyyMMdd_HHmmss.jpg under Pictures/<app
     * label> for the camera to write into. RELATIVE_PATH needs Android Q, so it is only called
     * there; it returns null if the insert fails.
     */
    private fun getContentResolverUri(): Uri? {
        val resolver = context.contentResolver
        val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())

        val appName = context.applicationInfo.loadLabel(context.packageManager)

        val photoFile = ContentValues()
        photoFile.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_$timestamp.jpg")
        photoFile.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg")
        photoFile.put(
            MediaStore.Images.Media.RELATIVE_PATH,
            Environment.DIRECTORY_PICTURES + "/" + appName
        )

        return resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photoFile)
    }

    /**
     * Builds a path under the public Pictures/<app label> directory without creating the file; it
     * returns null only if that directory is missing and cannot be made.
     */
    private fun getOutputMediaFile(): File? {
        val appName = context.applicationInfo.loadLabel(context.packageManager).toString()
        val picturesDir = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
            appName
        )
        if (!picturesDir.exists()) {
            if (!picturesDir.mkdirs()) {
                return null
            }
        }
        val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        // Names have one-second resolution, so two captures within the same second map to the same
        // file.
        return File("${picturesDir.path}${File.separator}IMG_$timestamp.jpg")
    }

    override fun onBackPressed(): Boolean {
        return super.onBackPressed()
    }

    override fun openFileInput(
        filePathCallbackSingle: ValueCallback<Uri?>?,
        filePathCallback: ValueCallback<Array<Uri?>?>?,
        capture: Boolean
    ) {
        val result = openFileInputListener?.invoke(context, filePathCallbackSingle, filePathCallback, capture)
        // Fall back to the default file picker only when no listener is set
        if (result == null) {
            super.openFileInput(filePathCallbackSingle, filePathCallback, capture)
        }
    }

    fun showFileChooser(
        context: Context,
        filePathCallbackSingle: ValueCallback<Uri?>?,
        filePathCallback: ValueCallback<Array<Uri?>?>?,
        chooserMethod: FileChooserMode
    ) {
        // Any earlier pending callback is answered with null before it is replaced, so the page's
        // previous file request is not left waiting.
        mFileUploadCallbackFirst?.onReceiveValue(null)
        mFileUploadCallbackFirst = filePathCallbackSingle

        mFileUploadCallbackSecond?.onReceiveValue(null)
        mFileUploadCallbackSecond = filePathCallback

        val outputMediaFile: Uri? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            getContentResolverUri()
        } else {
            // Without a writable directory, both callbacks are cancelled with null and no intent
            // is launched.
            val dir = getOutputMediaFile() ?: run {
                mFileUploadCallbackFirst?.onReceiveValue(null)
                mFileUploadCallbackFirst = null
                mFileUploadCallbackSecond?.onReceiveValue(null)
                mFileUploadCallbackSecond = null
                return
            }
            // getUriForFile throws unless a FileProvider with the authority packageName +
            // ".fileprovider" is declared for this app.
            FileProvider.getUriForFile(context, context.packageName + ".fileprovider", dir)
        }

        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val listCam =
            context.packageManager.queryIntentActivities(captureIntent, 0)
        // One explicit capture intent per installed camera activity. Each writes to the same
        // outputMediaFile, and all of them are offered as extra choices inside the document
        // chooser.
        val cameraIntents = listCam.map {
            Intent(captureIntent).apply {
                component =
                    ComponentName(it.activityInfo.packageName, it.activityInfo.name)
                `package` = it.activityInfo.packageName
                putExtra(MediaStore.EXTRA_OUTPUT, outputMediaFile)
            }
        }
        // Kept so onActivityResult can return the photo, because a camera result may carry no Uri
        // of its own.
        imageUri = outputMediaFile

        val chooseIntent = Intent(Intent.ACTION_GET_CONTENT)
        chooseIntent.addCategory(Intent.CATEGORY_OPENABLE)
        if (chooserMethod == FileChooserMode.MULTIPLE_FILES) {
            chooseIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        }
        // mUploadableFileTypes acts as the MIME filter for the document picker.
        chooseIntent.type = mUploadableFileTypes
        var intentList = Intent.createChooser(chooseIntent, getFileUploadPromptLabel())
            .putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toTypedArray<Parcelable>())

        when (chooserMethod) {
            FileChooserMode.CAMERA_ONLY -> {
                // Launch the camera directly instead of the chooser
                intentList = captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputMediaFile)
            }
            else -> {}
        }
        // With no activity reference nothing is launched, and the stored callbacks stay pending
        // until the next showFileChooser call answers them with null.
        mActivity?.get()?.startActivityForResult(intentList, mRequestCodeFilePicker)
    }

    /**
     * Handles results under mRequestCodeFilePicker only. The single callback receives intent.data
     * directly. The multi callback receives dataString as one Uri, or else the camera Uri when
     * clipData is absent, or else every clipData item. A null intent is treated as a camera
     * capture, and any result other than OK sends null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode == mRequestCodeFilePicker) {
            var result: Array<Uri?>?
            if (resultCode == Activity.RESULT_OK) {
                if (intent != null) {
                    if (mFileUploadCallbackFirst != null) {
                        mFileUploadCallbackFirst?.onReceiveValue(intent.data)
                        mFileUploadCallbackFirst = null
                        return
                    } else if (mFileUploadCallbackSecond != null) {
                        try {
                            // A non-null dataString means exactly one file was picked.
                            result = if (intent.dataString != null) {
                                arrayOf(Uri.parse(intent.dataString))
                            } else {
                                if (intent.clipData == null) {
                                    // No data and no clipData means the camera wrote to imageUri;
                                    // it is handed on once and then cleared.
                                    arrayOf(imageUri).also {
                                        imageUri = null
                                    }
                                } else {
                                    val items = intent.clipData
                                    val count = items?.itemCount ?: 0
                                    // Slots stay null past a failing item: with 3 items and a
                                    // failure at index 1, the callback gets [uri0, null, null].
                                    val results = arrayOfNulls<Uri>(count)
                                    for (i in 0 until count) {
                                        try {
                                            results[i] = intent.clipData?.getItemAt(i)?.uri
                                        } catch (e: Exception) {
                                            break
                                        }
                                    }
                                    results
                                }
                            }
                        } catch (e: Exception) {
                            // Any failure while building the array is reported to the page as a
                            // null result.
                            result = null
                        }
                        mFileUploadCallbackSecond?.onReceiveValue(result)
                    }
                } else {
                    // An OK result with no intent is taken as a camera capture, so both callback
                    // styles receive imageUri.
                    result = arrayOf(imageUri).also {
                        imageUri = null
                    }
                    mFileUploadCallbackFirst?.onReceiveValue(result[0])
                    mFileUploadCallbackFirst = null
                    mFileUploadCallbackSecond?.onReceiveValue(result)
                }
            } else {
                // Cancelled or failed results answer both callbacks with null so the page's file
                // input is released.
                mFileUploadCallbackFirst?.onReceiveValue(null)
                mFileUploadCallbackFirst = null
                mFileUploadCallbackSecond?.onReceiveValue(null)
            }
            mFileUploadCallbackSecond = null
        }
    }

    /**
     * The script's result is discarded.
     */
    fun runScript(script: String) {
        evaluateJavascript(script, null)
    }

    /**
     * Scroll position 0 hides the top layout; any other vertical offset shows it.
     */
    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        topLayoutListener?.let {
            when (t) {
                0 -> it.onTopLayoutHidden()
                else -> it.onTopLayoutShown()
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (topLayoutListener != null && event.action == MotionEvent.ACTION_DOWN && scrollY <= 0) {
            // A touch at the top nudges the scroll to 1 px, so onScrollChanged fires with t = 1
            // and shows the top layout.
            scrollTo(0, 1)
        }

        return super.onTouchEvent(event)
    }
}
