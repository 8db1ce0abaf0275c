package app.wallet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.event.EventBridge
import app.ui.section.BaseSection
import info.ITransactionInfo
import list.item.ShimmerViewModel

// How the wallet detail screens feed their sections: each section reads the screen's one data holder.
fun <E : EventBridge> BaseSection<*, E>.addSource(source: E) = bindExternalData(source)

fun ShimmerViewModel.addSource(source: ITransactionInfo) = onExternalData(source)

/** The info section's error messages, for the screen to show. */
val ShimmerViewModel.error get() = errorLiveData

/** Forwards every value of source for as long as the view model lives. */
fun <T> MutableLiveData<T>.addSource(source: LiveData<T>, onChanged: (T) -> Unit) = source.observeForever(onChanged)
