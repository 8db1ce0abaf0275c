/*
 * A FrameLayout that keeps an ordered map of string-keyed values and writes them into its
 * saved-state Bundle beside the hierarchy state, then copies every key back into the map on
 * restore. It also passes configuration and window visibility changes to optional listeners before
 * the framework handles them.
 */
package app.ui.view

import android.content.Context
import android.content.res.Configuration
import android.os.Binder
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import app.component.ComponentViewUtils
import app.event.EventBridge
import java.io.Serializable
import java.util.LinkedHashMap

internal open class StateFrameLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet?,
  defStyleAttr: Int = 0,
  // attrs are not forwarded to FrameLayout
) : FrameLayout(context, null, defStyleAttr), EventBridge {

  override val savedState: MutableMap<String, Any?> = LinkedHashMap()

  override fun onRestoreInstanceState(state: Parcelable?) {
    // Expects the Bundle that onSaveInstanceState returned, and any other state type fails the
    // cast. Every key in the bundle is copied into savedState, not only the ones this view wrote.
    val bundle = state as Bundle
    for (key in bundle.keySet()) {
      savedState[key] = bundle.get(key)
    }
    super.onRestoreInstanceState(ComponentViewUtils.restoreHierarchyState(this, bundle))
  }

  override fun onSaveInstanceState(): Parcelable {
    val bundle = ComponentViewUtils.saveHierarchyState(this, super.onSaveInstanceState())
    savedState.forEach { (key, value) ->
      when (value) {
        is String? -> bundle.putString(key, value)
        is Int -> bundle.putInt(key, value)
        is Short -> bundle.putShort(key, value)
        is Long -> bundle.putLong(key, value)
        is Byte -> bundle.putByte(key, value)
        is ByteArray -> bundle.putByteArray(key, value)
        is Char -> bundle.putChar(key, value)
        is CharArray? -> bundle.putCharArray(key, value)
        is CharSequence? -> bundle.putCharSequence(key, value)
        is Float -> bundle.putFloat(key, value)
        is Bundle? -> bundle.putBundle(key, value)
        is Binder? -> bundle.putBinder(key, value)
        is Parcelable? -> bundle.putParcelable(key, value)
        is Serializable? -> bundle.putSerializable(key, value)
      }
    }
    return bundle
  }

  override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
    // Only this view's own state goes into container, so this dispatch does not freeze or thaw the
    // children by id.
    dispatchThawSelfOnly(container)
  }

  override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
    dispatchFreezeSelfOnly(container)
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    configurationChangedListener?.invoke(newConfig)
    super.onConfigurationChanged(newConfig)
  }

  override fun onWindowVisibilityChanged(visibility: Int) {
    // VISIBLE maps to true, while INVISIBLE and GONE map to false.
    windowVisibilityChangedListener?.invoke(visibility == View.VISIBLE)
    super.onWindowVisibilityChanged(visibility)
  }

  var windowVisibilityChangedListener: ((Boolean) -> Unit)? = null

  var configurationChangedListener: ((Configuration) -> Unit)? = null
}
