package com.melsanor.apputils.common.ui

import android.text.TextWatcher
import android.widget.EditText
import java.lang.ref.WeakReference
import java.util.WeakHashMap

object EditTexts {
    /**
     * Both sides are weak, since a watcher usually holds its fragment and so the edit text; the
     * edit text itself keeps its watcher alive.
     */
    private val watchers = WeakHashMap<EditText, WeakReference<TextWatcher>>()

    /**
     * Makes [watcher] the one watcher set through this method on [editText], removing the one set
     * before. Watchers added in other ways stay.
     */
    @JvmStatic
    fun setTextWatcher(editText: EditText, watcher: TextWatcher) {
        watchers.put(editText, WeakReference(watcher))?.get()?.let(editText::removeTextChangedListener)
        editText.addTextChangedListener(watcher)
    }
}
