package app.provider

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** The NavController of the fragment's navigation host (Fragment.findNavController). */
fun Fragment.navController(): NavController = NavHostFragment.findNavController(this)
