/*
 * Holds activity-scoped state that survives configuration changes: an animation-skip flag and the
 * latest wish results, which each update replaces wholesale.
 */
package com.cytetra.genshinwishsim

import androidx.lifecycle.ViewModel

class ActivityViewModel : ViewModel() {
    var skippedAnimation = false
    var recentList = listOf<Wishable>()

    fun updateRecentList(newWish: Wishable) {
        recentList = listOf(newWish)
    }

    fun updateRecentList(newList: List<Wishable>) {
        recentList = newList
    }

    fun clearRecentList() {
        recentList = listOf()
    }
}
