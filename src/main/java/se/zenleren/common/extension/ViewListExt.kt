/*
 * Sets one visibility value on every view in a list.
 */
package se.zenleren.common.extension

import android.view.View

fun List<View>.setVisibilities(visibility: Int) {
    this.forEach { it.visibility = visibility }
}
