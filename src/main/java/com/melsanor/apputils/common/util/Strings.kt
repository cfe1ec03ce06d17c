package com.melsanor.apputils.common.util

object Strings {
    /**
     * Upper-cases the first letter of every space-separated word, in Swedish, and leaves the rest
     * as it is: "röda viner" gives "Röda Viner".
     */
    @JvmStatic
    fun capitalizeWords(text: String): String =
        text.split(' ').joinToString(" ") { word -> word.replaceFirstChar { it.titlecase(Locales.LOCALE_SWEDEN) } }
}
