/*
 * Feeds a hand-built set of pulls straight into the view models and checks how the banner screen's
 * result list draws them, row by row. The activity's recent list is set first and the banner
 * fragment's result second. Then settle lets the rows lay out before they are read. Each row is
 * checked for its grouped text, its text colour and its background alpha.
 */
package com.cytetra.genshinwishsim.adapters

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.cytetra.genshinwishsim.R
import com.cytetra.genshinwishsim.bannerFragment
import com.cytetra.genshinwishsim.launchApp
import com.cytetra.genshinwishsim.model.FiveStar
import com.cytetra.genshinwishsim.model.FourStar
import com.cytetra.genshinwishsim.model.ThreeStar
import com.cytetra.genshinwishsim.model.Wishable
import com.cytetra.genshinwishsim.settle
import com.cytetra.genshinwishsim.viewmodel.ActivityViewModel
import com.cytetra.genshinwishsim.viewmodel.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The fixed tall screen from the qualifiers keeps all five result rows laid out, which the
 * child-view read below depends on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class WishResultAdapterTest {

    @Test
    fun resultRowsShowCountsConstellationsFeaturedColourAndRecentPulls() {
        val activity = launchApp()
        val fragment = activity.bannerFragment
        val pulls = mutableListOf<Wishable>()
        // Nine Kazuha pulls collapse into one row: the first is C0, six more reach C6, and the
        // last two show as "+ 2 extra". The three Diluc pulls likewise read C2.
        repeat(9) { pulls += FiveStar.Kazuha }
        repeat(3) { pulls += FiveStar.Diluc }
        pulls += FourStar.Rosaria
        repeat(2) { pulls += FourStar.Rust }
        repeat(5) { pulls += ThreeStar.Weapon }
        ViewModelProvider(activity)[ActivityViewModel::class.java].updateRecentList(listOf(FiveStar.Diluc))
        ViewModelProvider(fragment)[MainViewModel::class.java].updateResult(pulls)
        settle()

        val list = activity.findViewById<RecyclerView>(R.id.result_text)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        val texts = rows.map { it.findViewById<TextView>(R.id.text) }
        assertEquals(
            listOf("✦✦✦✦✦ Kazuha C6 + 2 extra", "✦✦✦✦✦ Diluc C2", "✦✦✦✦ Rosaria", "✦✦✦✦ Rust x2", "✦✦✦ Weapon x5"),
            texts.map { it.text.toString() }
        )
        val anemo = ContextCompat.getColor(activity, R.color.colorAnemo)
        val grey = ContextCompat.getColor(activity, R.color.colorGrey)
        val default = fragment.requireView().findViewById<TextView>(R.id.dummy_text).currentTextColor
        // Kazuha and Rosaria are expected in anemo, Diluc in the plain text colour taken from
        // dummy_text, and Rust and the three-star weapon in grey.
        assertEquals(listOf(anemo, default, anemo, grey, grey), texts.map { it.currentTextColor })
        // Only the Diluc row, the pull named in the recent list, gets a faint background at alpha
        // 0.2.
        assertEquals(listOf(0f, .2f, 0f, 0f, 0f), rows.map { it.findViewById<ImageView>(R.id.background).alpha })
    }
}
