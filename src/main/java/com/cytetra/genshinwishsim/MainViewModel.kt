/*
 * Keeps a live tally of wish results: a map from each Wishable to how many times it was drawn,
 * plus a separate total count. Both are exposed read-only as LiveData, while the update methods
 * write the private mutable backing fields.
 */
package com.cytetra.genshinwishsim

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MainViewModel : ViewModel() {
    private val resultData: MutableLiveData<MutableMap<Wishable, Int>> by lazy {
        MutableLiveData<MutableMap<Wishable, Int>>()
    }

    private val totalCountData: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>(0)
    }

    val result: LiveData<MutableMap<Wishable, Int>>
        get() = resultData

    val totalCount: LiveData<Int>
        get() = totalCountData

    fun updateCount(count: Int) {
        totalCountData.value = count
    }

    fun updateResult(newEntry: Wishable) {
        val oldEntries = resultData.value ?: mutableMapOf()
        // An unseen entry defaults to 0, so it becomes 1; one already drawn twice becomes 3.
        oldEntries[newEntry] = (oldEntries.getOrDefault(newEntry, 0)) + 1
        // The same map is assigned back so LiveData notifies observers; setValue must run on the
        // main thread.
        resultData.value = oldEntries
    }

    fun updateResult(newEntries: List<Wishable>) {
        val oldEntries = resultData.value ?: mutableMapOf()
        for(newEntry in newEntries) {
            oldEntries[newEntry] = (oldEntries.getOrDefault(newEntry, 0)) + 1
        }
        // A whole batch is counted into the map before the one assignment, so observers get a
        // single update.
        resultData.value = oldEntries
    }

    fun clearResult() {
        resultData.value = mutableMapOf()
    }
}
