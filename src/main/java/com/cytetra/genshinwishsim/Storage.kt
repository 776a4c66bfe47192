/*
 * Persists the simulator's settings, wish counters and banner archive in one private
 * SharedPreferences file, reopening it through getPrefs on every call. Each setter reads any
 * current value it needs, edits one key and saves with apply(), so calls are independent and need
 * no set-up order. Wish counts are kept twice: a lifetime Long that is only ever increased and a
 * total Int that can be reset. Archived banners are stored as one comma-joined string of Banner
 * enum names and parsed back into a fresh list on each read.
 */
package com.cytetra.genshinwishsim

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

object Storage {
    private const val SP_STORAGE_KEY = "GENSHINWISHSIM"
    private const val SKIPPED_BEFORE = "SKIPPED_BEFORE"
    private const val MUTE_SOUNDS = "MUTE_SOUNDS"
    private const val ARCHIVE_PAST_BANNERS = "ARCHIVE_PAST_BANNERS"
    private const val LIFETIME_WISH_COUNT = "LIFETIMEWISHCOUNT"
    private const val TOTAL_WISH_COUNT = "TOTALWISHCOUNT"
    private const val SHOW_WISH_ANIM = "SHOW_WISH_ANIM"
    private const val SKIP_METEOR_ONLY = "SKIP_METEOR_ONLY"

    private fun getPrefs(activity: Activity) : SharedPreferences {
        return activity.getSharedPreferences(SP_STORAGE_KEY, Context.MODE_PRIVATE)
    }

    /**
     * The lifetime count is stored as a Long and no method here clears it; with the default
     * increaseBy of 0 the call just rewrites the current value.
     */
    fun increaseLifetimeWishCount(activity: Activity, increaseBy: Int = 0) {
        val sharedPreferences = getPrefs(activity)

        val lifetimeWishCount = sharedPreferences.getLong(LIFETIME_WISH_COUNT, 0)
        val sharedPrefsEditor = sharedPreferences.edit()

        sharedPrefsEditor.putLong(LIFETIME_WISH_COUNT, lifetimeWishCount + increaseBy)
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a read straight after sees the new value.
        sharedPrefsEditor.apply()
    }

    /**
     * Reads then rewrites the Int, e.g. a stored 10 with increaseBy 10 becomes 20.
     */
    fun increaseTotalWishCount(activity: Activity, increaseBy: Int = 0) {
        val totalWishCount = getTotalWishCount(activity)
        val sharedPrefsEditor = getPrefs(activity).edit()
        sharedPrefsEditor.putInt(TOTAL_WISH_COUNT, totalWishCount + increaseBy)
        sharedPrefsEditor.apply()
    }

    fun resetTotalWishCount(activity: Activity) {
        val sharedPrefsEditor = getPrefs(activity).edit()
        // Removing the key rather than writing 0 still makes getTotalWishCount return 0 through
        // its default.
        sharedPrefsEditor.remove(TOTAL_WISH_COUNT)
        sharedPrefsEditor.apply()
    }

    fun getTotalWishCount(activity: Activity) : Int {
        val sharedPrefs = getPrefs(activity)
        return sharedPrefs.getInt(TOTAL_WISH_COUNT, 0)
    }

    fun setSkippedBefore(activity: Activity) {
        val sharedPrefsEditor = getPrefs(activity).edit()
        sharedPrefsEditor.putBoolean(SKIPPED_BEFORE, true)
        sharedPrefsEditor.apply()
    }

    fun getSkippedBefore(activity: Activity): Boolean {
        val sharedPrefs = getPrefs(activity)
        return sharedPrefs.getBoolean(SKIPPED_BEFORE, false)
    }

    fun setShowWishAnim(activity: Activity, showWishAnim: Boolean) {
        val sharedPrefsEditor = getPrefs(activity).edit()
        sharedPrefsEditor.putBoolean(SHOW_WISH_ANIM, showWishAnim)
        sharedPrefsEditor.apply()
    }

    fun getShowWishAnim(activity: Activity): Boolean {
        val sharedPrefs = getPrefs(activity)
        // Animations count as on until the user has saved false.
        return sharedPrefs.getBoolean(SHOW_WISH_ANIM, true)
    }

    fun setMute(activity: Activity, mute: Boolean) {
        val prefsEditor = getPrefs(activity).edit()
        prefsEditor.putBoolean(MUTE_SOUNDS, mute)
        prefsEditor.apply()
    }

    fun getMute(activity: Activity): Boolean {
        // defaults to false aka ON
        return getPrefs(activity).getBoolean(MUTE_SOUNDS, false)
    }

    fun setSkipMeteorOnly(activity: Activity, skipMeteorOnly: Boolean) {
        val sharedPrefsEditor = getPrefs(activity).edit()
        sharedPrefsEditor.putBoolean(SKIP_METEOR_ONLY, skipMeteorOnly)
        sharedPrefsEditor.apply()
    }

    fun getSkipMeteorOnly(activity: Activity): Boolean {
        return getPrefs(activity).getBoolean(SKIP_METEOR_ONLY, false)
    }

    /**
     * A name already present is skipped, so the stored string holds each banner at most once.
     */
    fun addBannerToArchive(activity: Activity, banner: Banner) {
        val archivedBanners = getArchivedBanners(activity)
        if (archivedBanners.contains(banner.name)) {
            return
        }

        // Appends to the parsed list and rewrites the whole string, e.g. stored "A" plus banner B
        // becomes "A,B".
        archivedBanners += banner.name
        val sharedPrefsEditor = getPrefs(activity).edit()
        sharedPrefsEditor.putString(ARCHIVE_PAST_BANNERS, archivedBanners.joinToString(","))
        sharedPrefsEditor.apply()
    }

    /**
     * The string is rewritten even when the name was absent, leaving the same content.
     */
    fun removeBannerFromArchive(activity: Activity, banner: Banner) {
        val archivedBanners = getArchivedBanners(activity)
        if (archivedBanners.contains(banner.name)) {
            archivedBanners.remove(banner.name)
        }

        val sharedPrefsEditor = getPrefs(activity).edit()
        sharedPrefsEditor.putString(ARCHIVE_PAST_BANNERS, archivedBanners.joinToString(","))
        sharedPrefsEditor.apply()
    }

    /**
     * An empty string is handled apart because splitting "" gives a one-element list holding "",
     * not an empty list.
     */
    fun getArchivedBanners(activity: Activity) : MutableList<String> {
        val archivedBanners = getPrefs(activity).getString(ARCHIVE_PAST_BANNERS, "") ?: ""
        if (archivedBanners.isEmpty()) {
            return mutableListOf()
        }

        return archivedBanners.split(",").toMutableList()
    }

    fun getArchivedBannersAsEnumList(activity: Activity) : MutableList<Banner> {
        val archivedBanners = getPrefs(activity).getString(ARCHIVE_PAST_BANNERS, "") ?: ""
        if (archivedBanners.isEmpty()) {
            return mutableListOf()
        }

        val archivedBannersAsMutableList = archivedBanners.split(",").toMutableList()
        val bannerList = mutableListOf<Banner>()
        for (banner: String in archivedBannersAsMutableList) {
            // valueOf throws IllegalArgumentException if a stored name matches no Banner constant.
            bannerList += Banner.valueOf(banner)
        }

        return bannerList
    }
}
