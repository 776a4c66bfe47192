/*
 * Holds plain, non-observable UI state: a skip-animation flag and the latest wish results, where
 * each update replaces the whole list rather than adding to it.
 */
package com.cytetra.genshinwishsim.viewmodel

import androidx.lifecycle.ViewModel
import com.cytetra.genshinwishsim.model.Wishable

class ActivityViewModel : ViewModel() {

    var skippedAnimation = false

    var recentList: List<Wishable> = emptyList()

    fun updateRecentList(newWish: Wishable) {
        recentList = listOf(newWish)
    }

    fun updateRecentList(newList: List<Wishable>) {
        recentList = newList
    }

    fun clearRecentList() {
        recentList = emptyList()
    }
}
