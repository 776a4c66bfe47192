/*
 * Resolves string resources, with optional format arguments, through the application instance, so
 * callers need no Context.
 */
package com.cytetra.genshinwishsim.utils

import androidx.annotation.StringRes
import com.cytetra.genshinwishsim.GenshinApp

object Localizer {
    fun get (@StringRes stringRes: Int, vararg formatArgs: Any) =
        GenshinApp.instance.getString(stringRes, *formatArgs)
}
