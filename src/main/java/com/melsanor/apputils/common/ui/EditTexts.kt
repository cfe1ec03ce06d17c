package com.melsanor.apputils.common.ui

import android.text.TextWatcher
import android.widget.EditText
import java.util.WeakHashMap

object EditTexts {
    private val watchers = WeakHashMap<EditText, TextWatcher>()

    /**
     * Makes [watcher] the one watcher set through this method on [editText], removing the one set
     * before. Watchers added in other ways stay.
     */
    @JvmStatic
    fun setTextWatcher(editText: EditText, watcher: TextWatcher) {
        watchers.put(editText, watcher)?.let(editText::removeTextChangedListener)
        editText.addTextChangedListener(watcher)
    }
}
