/*
 * Helpers that log a Firebase event with no parameters and set a View's visibility in one call.
 */
package com.cytetra.genshinwishsim.utils

import android.view.View
import com.google.firebase.analytics.FirebaseAnalytics

fun FirebaseAnalytics.logEvent(eventName: String) = logEvent(eventName, null)

fun View.show () {
    visibility = View.VISIBLE
}

fun View.invis () {
    visibility = View.INVISIBLE
}

/**
 * Unlike invis, GONE also frees the space the view took in the layout.
 */
fun View.gone () {
    visibility = View.GONE
}
