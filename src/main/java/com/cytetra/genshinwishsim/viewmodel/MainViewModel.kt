/*
 * Exposes read-only LiveData for a total count, a custom wish amount and a per-item tally of wish
 * results, each backed by a lazily created private mutable holder. Result updates change the
 * current map in place, then reassign it so observers are notified.
 */
package com.cytetra.genshinwishsim.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cytetra.genshinwishsim.model.Wishable

class MainViewModel : ViewModel() {

    private val mutableTotalCount by lazy { MutableLiveData(0) }
    val totalCount: LiveData<Int> get() = mutableTotalCount

    private val mutableCustomWishAmount by lazy { MutableLiveData(0) }
    val customWishAmount: LiveData<Int> get() = mutableCustomWishAmount

    private val mutableResult by lazy { MutableLiveData<MutableMap<Wishable, Int>>() }
    val result: LiveData<MutableMap<Wishable, Int>> get() = mutableResult

    fun updateCustomWishAmount(count: Int) { mutableCustomWishAmount.value = count }

    fun updateCount(count: Int) {
        mutableTotalCount.value = count
    }

    fun updateResult(newEntry: Wishable) {
        val currentData = mutableResult.value ?: mutableMapOf()
        // A missing key counts as zero, so an item's first occurrence stores 1.
        val currentCount = if (currentData.containsKey(newEntry)) currentData[newEntry] ?: 0 else 0
        currentData[newEntry] = currentCount + 1
        mutableResult.value = currentData
    }

    /**
     * Duplicates each add one, so [a, a, b] raises a by 2 and b by 1, with a single notification
     * at the end.
     */
    fun updateResult(newEntries: List<Wishable>) {
        val currentData = mutableResult.value ?: mutableMapOf()

        newEntries.forEach {
            val currentCount = if (currentData.containsKey(it)) currentData[it] ?: 0 else 0
            currentData[it] = currentCount + 1
        }

        mutableResult.value = currentData
    }

    fun clearResult() {
        mutableResult.value = mutableMapOf()
    }

}
