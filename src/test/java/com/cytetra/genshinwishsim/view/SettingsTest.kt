/*
 * Opens the settings dialog from the banner screen and checks that its controls read and write
 * Storage. The dialog lives as a child fragment of the current banner fragment. Changes reach the
 * banner screen: the custom wish button follows the stored amount, the archive entry appears only
 * when something is archived, and clearing results empties the database for every banner.
 */
package com.cytetra.genshinwishsim.view

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.cytetra.genshinwishsim.R
import com.cytetra.genshinwishsim.bannerFragment
import com.cytetra.genshinwishsim.launchApp
import com.cytetra.genshinwishsim.model.Banner
import com.cytetra.genshinwishsim.repository.DatabaseAccessor
import com.cytetra.genshinwishsim.repository.Storage
import com.cytetra.genshinwishsim.settle
import com.cytetra.genshinwishsim.showsAWord
import com.google.android.material.slider.Slider
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private fun MainActivity.openSettings(): SettingsFragment {
        findViewById<View>(R.id.settings_button).performClick()
        settle()
        // single() fails the test if the click produced no settings fragment or more than one.
        return bannerFragment.childFragmentManager.fragments.filterIsInstance<SettingsFragment>().single()
    }

    private fun SettingsFragment.view(id: Int) = requireView().findViewById<View>(id)

    @Test
    fun switchesShowAndSaveTheirSettings() {
        val activity = launchApp()
        // Mute is stored before opening, so the switch must read its state from Storage. Without
        // any setting, the wish animation switch is expected on and skip-meteor-only off.
        Storage.setMute(activity, true)
        val settings = activity.openSettings()
        // The dialog is wide enough to read its controls.
        assertTrue(settings.requireView().width > activity.window.decorView.width / 2)
        val anim = settings.view(R.id.wish_anim_toggle) as SwitchMaterial
        val mute = settings.view(R.id.mute_toggle) as SwitchMaterial
        val meteor = settings.view(R.id.skip_meteor_only_toggle) as SwitchMaterial
        assertEquals(listOf(true, true, false), listOf(anim.isChecked, mute.isChecked, meteor.isChecked))

        // Each click is written to Storage at once, so the reads below need no settle.
        anim.performClick()
        mute.performClick()
        meteor.performClick()
        assertFalse(Storage.getShowWishAnim(activity))
        assertFalse(Storage.getMute(activity))
        assertTrue(Storage.getSkipMeteorOnly(activity))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun customAmountButtonsSaveTheAmountAndTheBannerFollows() {
        val activity = launchApp()
        val settings = activity.openSettings()
        assertTrue(settings.view(R.id.customWishSliderDown).showsAWord())
        assertTrue(settings.view(R.id.customWishSliderUp).showsAWord())
        val custom = activity.findViewById<Button>(R.id.custom_wish_button)
        val slider = settings.view(R.id.customWishSlider) as Slider

        // Pressing down at the start leaves the slider at 0. Two presses up then reach 20, which
        // shows as both the stored amount and the button label "Wish x20".
        settings.view(R.id.customWishSliderDown).performClick()
        assertEquals(0f, slider.value)
        settings.view(R.id.customWishSliderUp).performClick()
        settings.view(R.id.customWishSliderUp).performClick()
        settle()
        assertEquals(20, Storage.getCustomWishAmount(activity))
        assertEquals("20", (settings.view(R.id.customWishAmount) as TextView).text.toString())
        assertEquals(View.VISIBLE, custom.visibility)
        assertEquals("Wish x20", custom.text.toString())

        // Two presses down bring the amount back to 0, and an amount of 0 hides the custom wish
        // button.
        settings.view(R.id.customWishSliderDown).performClick()
        settings.view(R.id.customWishSliderDown).performClick()
        settle()
        assertEquals(0, Storage.getCustomWishAmount(activity))
        assertEquals(View.GONE, custom.visibility)
    }

    @Test
    fun viewArchiveShowsOnlyWithArchivedBannersAndOpensTheArchive() {
        var activity = launchApp()
        // With nothing archived, the archive entry in settings is gone.
        assertEquals(View.GONE, activity.openSettings().view(R.id.archive_button).visibility)

        Storage.addBannerToArchive(activity, Banner.Venti)
        // A new launch is needed so the screen sees the banner archived through Storage.
        activity = launchApp()
        val button = activity.openSettings().view(R.id.archive_button)
        assertEquals(View.VISIBLE, button.visibility)
        button.performClick()
        settle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is ArchiveBannerFragment)
    }

    @Test
    fun clearAllResultsEmptiesEveryBannersHistory() {
        val activity = launchApp()
        Storage.setShowWishAnim(activity, false)
        // With the animation off, the wishes finish without the animation screen. Ten wishes land
        // on the Kazuha tab and one on the weapon tab.
        activity.findViewById<View>(R.id.ten_wish_button).performClick()
        activity.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        settle()
        activity.findViewById<View>(R.id.wish_button).performClick()
        // Wraps the database read in runBlocking so the test thread waits for the count.
        val stored = { banner: Banner -> runBlocking { DatabaseAccessor.getWishesForBanner(banner) }.size }
        // Polls until both banners' stored counts reach the database.
        settle { stored(Banner.Kazuha) == 10 && stored(Banner.Weapon) == 1 }

        activity.openSettings().view(R.id.clear_all_results_button).performClick()
        settle { stored(Banner.Kazuha) == 0 && stored(Banner.Weapon) == 0 }
        // Waits for the current banner's total to redraw from the cleared data.
        settle { activity.findViewById<TextView>(R.id.total_count_text).text.toString() == "Wishes: 0" }
        // Clearing results leaves the user on the tab they were on.
        assertTrue(activity.bannerFragment is WeaponBannerFragment)
    }
}
