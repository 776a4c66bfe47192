/*
 * Keeps the simulator's wish counters, on/off settings, custom wish amount and banner archive in
 * one private SharedPreferences file. Every method reopens that file through getPrefs and writes
 * through the edit extension, so callers need an Activity but no setup or call order. The archive
 * is held as a single comma-joined string of Banner names, which the archive methods split and
 * rejoin on each call.
 */
package com.cytetra.genshinwishsim.repository

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.cytetra.genshinwishsim.model.Banner

object Storage {

    /**
     * Name of the preferences file that holds every key below.
     */
    private const val SP_STORAGE_KEY = "GENSHINWISHSIM"

    private const val TOTAL_WISH_COUNT = "TOTALWISHCOUNT"

    private const val LIFETIME_WISH_COUNT = "LIFETIMEWISHCOUNT"

    private const val SHOW_WISH_ANIM = "SHOW_WISH_ANIM"

    private const val SKIPPED_BEFORE = "SKIPPED_BEFORE"

    private const val MUTE_SOUNDS = "MUTE_SOUNDS"

    private const val ARCHIVE_PAST_BANNERS = "ARCHIVE_PAST_BANNERS"

    private const val CUSTOM_WISH_AMOUNT = "CUSTOM_WISH_AMOUNT"

    private const val SKIP_METEOR_ONLY = "SKIP_METEOR_ONLY"

    /**
     * Opened again on each call rather than cached, so any Activity of the app reaches the same
     * stored values.
     */
    private fun getPrefs(activity: Activity): SharedPreferences {
        return activity.getSharedPreferences(SP_STORAGE_KEY, Context.MODE_PRIVATE)
    }

    /**
     * Reads the stored Long and writes back current + count; with the default count of 0 the value
     * is unchanged. Example: stored 40, count 10 gives 50. No method here resets this counter.
     */
    fun increaseLifetimeWishCount(activity: Activity, count: Int = 0) {
        val prefs: SharedPreferences = getPrefs(activity)
        val current = prefs.getLong(LIFETIME_WISH_COUNT, 0)
        prefs.edit {
            putLong(LIFETIME_WISH_COUNT, current + count)
        }
    }

    /**
     * Stored as an Int, separately from the lifetime Long, and read through getTotalWishCount
     * before adding.
     */
    fun increaseTotalWishCount(activity: Activity, count: Int = 0) {
        val current = getTotalWishCount(activity)
        val prefs = getPrefs(activity)
        prefs.edit {
            putInt(TOTAL_WISH_COUNT, current + count)
        }
    }

    /**
     * Removing the key, rather than writing 0, still makes getTotalWishCount return its default of
     * 0; the lifetime count is untouched.
     */
    fun resetTotalWishCount(activity: Activity) {
        val prefs = getPrefs(activity)
        prefs.edit {
            remove(TOTAL_WISH_COUNT)
        }
    }

    fun getTotalWishCount(activity: Activity): Int {
        val prefs = getPrefs(activity)
        return prefs.getInt(TOTAL_WISH_COUNT, 0)
    }

    /**
     * Only ever sets true; no method here clears this flag.
     */
    fun setSkippedBefore(activity: Activity) {
        val prefs = getPrefs(activity)
        prefs.edit {
           putBoolean(SKIPPED_BEFORE, true)
        }
    }

    fun getSkippedBefore(activity: Activity) : Boolean {
        val prefs = getPrefs(activity)
        return prefs.getBoolean(SKIPPED_BEFORE, false)
    }

    fun setShowWishAnim(activity: Activity, show: Boolean) {
        val prefs = getPrefs(activity)
        prefs.edit {
            putBoolean(SHOW_WISH_ANIM, show)
        }
    }

    /**
     * Defaults to true when never set, while the other toggles default to false.
     */
    fun getShowWishAnim(activity: Activity) : Boolean {
        val prefs = getPrefs(activity)
        return prefs.getBoolean(SHOW_WISH_ANIM, true)
    }

    fun setMute(activity: Activity, mute: Boolean) {
        val prefs = getPrefs(activity)
        prefs.edit {
            putBoolean(MUTE_SOUNDS, mute)
        }
    }

    fun getMute(activity: Activity) : Boolean {
        val prefs = getPrefs(activity)
        return prefs.getBoolean(MUTE_SOUNDS, false)
    }

    fun setSkipMeteorOnly(activity: Activity, skipMeteorOnly: Boolean) {
        val prefs = getPrefs(activity)
        prefs.edit {
            putBoolean(SKIP_METEOR_ONLY, skipMeteorOnly)
        }
    }

    fun getSkipMeteorOnly(activity: Activity) : Boolean {
        val prefs = getPrefs(activity)
        return prefs.getBoolean(SKIP_METEOR_ONLY, false)
    }

    /**
     * Names are appended in call order. Example: stored "A" plus a banner named B is written back
     * as "A,B".
     */
    fun addBannerToArchive(activity: Activity, banner: Banner) {
        val archive = getArchivedBanners(activity)

        // Don't add to archive if it already exists
        if (archive.contains(banner.name)) return

        archive.add(banner.name)
        val prefs = getPrefs(activity)
        prefs.edit {
            putString(ARCHIVE_PAST_BANNERS, archive.joinToString(","))
        }
    }

    fun removeBannerFromArchive(activity: Activity, banner: Banner) {
        val archive = getArchivedBanners(activity)
        // The list is rewritten even when the name was absent, which leaves the stored string
        // unchanged.
        if (archive.contains(banner.name)) archive.remove(banner.name)
        val prefs = getPrefs(activity)
        prefs.edit {
            putString(ARCHIVE_PAST_BANNERS, archive.joinToString(","))
        }
    }

    fun getArchivedBanners(activity: Activity): MutableList<String> {
        val prefs = getPrefs(activity)
        val archive = prefs.getString(ARCHIVE_PAST_BANNERS, "") ?: ""
        // Without this check, splitting an empty string would give a list holding one empty name.
        if (archive.isEmpty()) return mutableListOf()

        return archive.split(",").toMutableList()
    }

    fun getArchivedBannersAsEnumList(activity: Activity): MutableList<Banner> {
        val prefs = getPrefs(activity)
        val archive = prefs.getString(ARCHIVE_PAST_BANNERS, "") ?: ""
        if (archive.isEmpty()) return mutableListOf()

        val bannerStringList = archive.split(",").toMutableList()
        val bannerEnumList = arrayListOf<Banner>()
        // Each stored name is turned back into a Banner with valueOf in stored order, so stored
        // names must match Banner's names.
        bannerStringList.forEach { bannerEnumList.add(Banner.valueOf(it)) }
        return bannerEnumList
    }

    fun setCustomWishAmount(activity: Activity, amount: Int) {
        val prefs = getPrefs(activity)
        prefs.edit {
            putInt(CUSTOM_WISH_AMOUNT, amount)
        }
    }

    /**
     * Returns 0 when no amount has been saved.
     */
    fun getCustomWishAmount(activity: Activity): Int {
        val prefs = getPrefs(activity)
        return prefs.getInt(CUSTOM_WISH_AMOUNT, 0)
    }
}
