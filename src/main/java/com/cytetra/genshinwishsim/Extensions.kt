/*
 * Small extension helpers: logging a Firebase event without parameters, and one-call View
 * visibility changes where invis keeps layout space.
 */
package com.cytetra.genshinwishsim

import android.view.View
import com.google.firebase.analytics.FirebaseAnalytics

fun FirebaseAnalytics.logEvent(eventName: String) {
    this.logEvent(eventName, null)
}

fun View.show() {
    this.visibility = View.VISIBLE
}

fun View.invis() {
    this.visibility = View.INVISIBLE
}

fun View.gone() {
    this.visibility = View.GONE
}
