/*
 * Covers hiding banners into the archive and bringing them back. Tabs are built when the activity
 * starts, so tests that change the archive through Storage launch the app again to see the result.
 * The archive opens in place of the tab bar and closes through its close button, the back key, or
 * on its own once the archive is emptied.
 */
package com.cytetra.genshinwishsim.view

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.cytetra.genshinwishsim.R
import com.cytetra.genshinwishsim.bannerFragment
import com.cytetra.genshinwishsim.launchApp
import com.cytetra.genshinwishsim.launchAppController
import com.cytetra.genshinwishsim.model.Banner
import com.cytetra.genshinwishsim.repository.Storage
import com.cytetra.genshinwishsim.settle
import com.cytetra.genshinwishsim.showsAWord
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ArchiveTest {

    /**
     * Reads the visible tab labels so tests can compare them against banner names.
     */
    private fun MainActivity.tabTitles(): List<String> {
        val tabs = findViewById<TabLayout>(R.id.tab_layout)
        return (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
    }

    /** The hide button on the banner image page shown first. */
    private fun MainActivity.hideButton() = supportFragmentManager.findFragmentByTag("f0")!!.requireView().findViewById<View>(R.id.hideButton)

    /**
     * Launches an activity only to get a Context for Storage. Callers launch again afterwards so
     * the new activity reads the updated archive.
     */
    private fun archive(vararg banners: Banner) {
        val activity = launchApp()
        banners.forEach { Storage.addBannerToArchive(activity, it) }
    }

    /**
     * Calls the activity's own handler rather than going through the settings dialog, then returns
     * the archive's list.
     */
    private fun MainActivity.openArchive(): RecyclerView {
        onClickViewArchive()
        settle()
        return findViewById(R.id.bannerList)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun hidingABannerAsksThenMovesItToTheArchive() {
        val activity = launchApp()
        assertTrue(activity.hideButton().showsAWord())
        activity.hideButton().performClick()
        settle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        assertEquals(listOf("Kazuha"), Storage.getArchivedBanners(activity))
        // The app starts with 17 tabs, so hiding Kazuha leaves 16.
        assertEquals(16, activity.tabTitles().size)
        assertFalse("Kazuha" in activity.tabTitles())
    }

    @Test
    fun hideButtonIsHiddenAtThreeBannersOrFewer() {
        // Archiving every banner except these four leaves four tabs, where hiding is still
        // offered. Archiving Eula then drops the count to three, where the hide button is gone.
        val kept = setOf(Banner.Kazuha, Banner.Weapon, Banner.Permanent, Banner.Eula)
        archive(*Banner.values().filter { it !in kept }.toTypedArray())
        var activity = launchApp()
        assertEquals(View.VISIBLE, activity.hideButton().visibility)
        Storage.addBannerToArchive(activity, Banner.Eula)
        activity = launchApp()
        assertEquals(3, activity.tabTitles().size)
        assertEquals(View.GONE, activity.hideButton().visibility)
    }

    @Test
    fun tappingAnArchivedBannerRestoresIt() {
        archive(Banner.Venti, Banner.Klee)
        val activity = launchApp()
        val list = activity.openArchive()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tab_layout).visibility)
        // Each archived banner is one row in the archive list.
        assertEquals(2, list.adapter!!.itemCount)
        // Restore is drawn above the banner's card, not hidden under it.
        val restore = list.getChildAt(0).findViewById<View>(R.id.unarchiveGroup)
        assertTrue(restore.z >= list.getChildAt(0).findViewById<View>(R.id.bannerImageCard).z)
        restore.performClick()
        settle()
        // Restoring the first row leaves Klee, so rows follow the order the banners were archived
        // in.
        assertEquals(listOf("Klee"), Storage.getArchivedBanners(activity))
        assertEquals(1, list.adapter!!.itemCount)
        // After the close button, the tab bar returns with Venti back among the tabs.
        activity.findViewById<View>(R.id.closeButton).performClick()
        settle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tab_layout).visibility)
        assertTrue("Venti" in activity.tabTitles())
        assertTrue(activity.bannerFragment is FeaturedBannerFragment)
    }

    @Test
    fun backClosesTheArchiveAndItClosesWhenEmptied() {
        archive(Banner.Venti)
        val activity = launchApp()
        activity.openArchive()
        // Back closes the archive and returns to the banner screen instead of finishing the
        // activity.
        activity.onBackPressed()
        settle()
        assertTrue(activity.bannerFragment is FeaturedBannerFragment)
        assertFalse(activity.isFinishing)

        val list = activity.openArchive()
        // Restoring the last archived banner closes the archive by itself and brings back all 17
        // tabs.
        list.getChildAt(0).findViewById<View>(R.id.unarchiveGroup).performClick()
        settle()
        assertTrue(Storage.getArchivedBanners(activity).isEmpty())
        assertTrue(activity.bannerFragment is FeaturedBannerFragment)
        assertEquals(17, activity.tabTitles().size)
    }

    @Test
    fun theArchiveStaysOpenWhenTheScreenTurns() {
        archive(Banner.Venti)
        val controller = launchAppController()
        controller.get().openArchive()
        // Recreating the activity stands in for a screen rotation. The archive fragment must be
        // restored in the container, with the tab bar still hidden.
        val activity = controller.recreate().get()
        settle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is ArchiveBannerFragment)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tab_layout).visibility)
        activity.onBackPressed()
        settle()
        assertTrue(activity.bannerFragment is FeaturedBannerFragment)
        assertFalse(activity.isFinishing)
    }
}
