package com.rensavan.smartsari.lib.mvvm.fragment

/**
 * Lets Kotlin screens name the view model type at the call (requireViewModel<XViewModel>()), next
 * to BaseFragment's untyped requireViewModel(). Member extensions of an interface BaseFragment
 * implements, so subclasses see them without an import.
 */
@Suppress("UNCHECKED_CAST")
interface ViewModelOwner {

    fun <VM> ViewModelOwner.requireViewModel(): VM = (this as BaseFragment<*>).requireViewModel() as VM

    fun <VM> ViewModelOwner.getViewModelOrNull(): VM? = (this as BaseFragment<*>).getViewModelOrNull() as VM?

    // Throws like requireViewModel when initViewModel has not run.
    fun <VM> ViewModelOwner.getViewModelOrInitializedException(): VM = requireViewModel<VM>()
}
