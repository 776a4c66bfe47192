/*
 * Checks that the activity opens on the first of 17 banner tabs. Selecting a tab must swap in the
 * matching banner fragment type, with that banner's name in its arguments. The tab text and the
 * wish button must take the banner's colour, including when the user returns to a banner already
 * shown.
 */
package com.cytetra.genshinwishsim.view

import androidx.core.content.ContextCompat
import com.cytetra.genshinwishsim.R
import com.cytetra.genshinwishsim.bannerFragment
import com.cytetra.genshinwishsim.launchApp
import com.cytetra.genshinwishsim.settle
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private fun MainActivity.tabs() = findViewById<TabLayout>(R.id.tab_layout)

    @Test
    fun startsOnTheFirstBannerOfTheTabOrder() {
        val activity = launchApp()
        val tabs = activity.tabs()
        assertEquals(17, tabs.tabCount)
        assertEquals("Kazuha", tabs.getTabAt(0)!!.text)
        assertEquals(0, tabs.selectedTabPosition)
        val fragment = activity.bannerFragment
        assertTrue(fragment is FeaturedBannerFragment)
        // The banner fragment carries its banner's name in its arguments under BANNER_TYPE.
        assertEquals("Kazuha", fragment.requireArguments().getString(BannerFragment.BANNER_TYPE))
    }

    @Test
    fun choosingATabShowsThatBannersScreenAndColour() {
        val activity = launchApp()
        val tabs = activity.tabs()
        val weaponColor = ContextCompat.getColor(activity, R.color.colorWeapon)

        tabs.getTabAt(1)!!.select()
        settle()
        assertTrue(activity.bannerFragment is WeaponBannerFragment)
        // Asking the colour list for the selected state reads the colour of the chosen tab. The 0
        // default would fail the comparison if no colour matched.
        val selected = intArrayOf(android.R.attr.state_selected)
        assertEquals(weaponColor, tabs.tabTextColors!!.getColorForState(selected, 0))
        // The banner screen is inflated in the banner's theme.
        val wishButton = activity.findViewById<MaterialButton>(R.id.wish_button)
        // The tint is read for the button's current drawable state, which is the colour actually
        // drawn.
        assertEquals(weaponColor, wishButton.backgroundTintList!!.getColorForState(wishButton.drawableState, 0))

        tabs.getTabAt(2)!!.select()
        settle()
        assertTrue(activity.bannerFragment is PermanentBannerFragment)

        tabs.getTabAt(3)!!.select()
        settle()
        assertTrue(activity.bannerFragment is FeaturedBannerFragment)
        // Tab 3 is another featured banner, identified by its BANNER_TYPE name.
        assertEquals("Klee2", activity.bannerFragment.requireArguments().getString(BannerFragment.BANNER_TYPE))

        // Coming back to a banner shown before paints it in its own colour again.
        tabs.getTabAt(0)!!.select()
        settle()
        val anemo = ContextCompat.getColor(activity, R.color.colorAnemo)
        val button = activity.findViewById<MaterialButton>(R.id.wish_button)
        // The Kazuha banner is expected back in anemo after the weapon banner's colour was shown.
        assertEquals(anemo, button.backgroundTintList!!.getColorForState(button.drawableState, 0))
    }
}
