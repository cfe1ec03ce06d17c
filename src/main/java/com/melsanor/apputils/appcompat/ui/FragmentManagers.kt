package com.melsanor.apputils.appcompat.ui

import androidx.fragment.app.FragmentManager

/**
 * Pops this manager's whole back stack at once, then does the same in the child managers of the
 * fragments left, so every level is back at its first screen when this returns.
 */
fun FragmentManager.popBackStackRecursive() {
    if (backStackEntryCount > 0) {
        popBackStackImmediate(getBackStackEntryAt(0).id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }
    fragments.forEach { fragment ->
        if (fragment.isAdded) fragment.childFragmentManager.popBackStackRecursive()
    }
}
