/*
 * Hosts the banner screen: a tab strip linked to the bannerImage pager by TabLayoutMediator, and a
 * container showing either the selected banner's fragment or the archive view. Selecting a tab
 * calls changeTab, which applies that banner's theme before committing its fragment, and then
 * changeColor. Confirming the dialog after a banner click archives that banner. Each archive
 * change rebuilds the tabs and reselects the old position, clamped to the new tab count. inArchive
 * lets back close the archive instead of leaving, and Firebase user properties are set from
 * Storage at creation.
 */
package com.cytetra.genshinwishsim.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.cytetra.genshinwishsim.R
import com.cytetra.genshinwishsim.adapters.ImageViewAdapter
import com.cytetra.genshinwishsim.databinding.MainActivityBinding
import com.cytetra.genshinwishsim.model.Banner
import com.cytetra.genshinwishsim.repository.DatabaseAccessor
import com.cytetra.genshinwishsim.repository.Storage
import com.cytetra.genshinwishsim.utils.BannerOnClickListener
import com.cytetra.genshinwishsim.utils.getBannerColorResId
import com.cytetra.genshinwishsim.utils.getBannerFromPosition
import com.cytetra.genshinwishsim.utils.getBannerTheme
import com.cytetra.genshinwishsim.utils.getNewColorStateList
import com.cytetra.genshinwishsim.utils.gone
import com.cytetra.genshinwishsim.utils.logEvent
import com.cytetra.genshinwishsim.utils.show
import kotlinx.coroutines.launch

class MainActivity : AppCompatActivity(), BannerOnClickListener,
    SettingsFragment.SettingsFragmentInteractionListener,
    ArchiveBannerFragment.ArchiveFragmentInteractionListener {
    private lateinit var binding: MainActivityBinding
    /**
     * True only between onClickViewArchive and onClickCloseArchive.
     */
    private var inArchive = false
    /**
     * Kept so the previous mediator can be detached before a new one is attached.
     */
    private var mediator: TabLayoutMediator? = null

    /**
     * changeTab compares against this and skips a banner that is already shown.
     */
    private var currentBanner: Banner = Banner.HuTao

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = MainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // On recreation the fragment manager restores the container fragment itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.container,
                    FeaturedBannerFragment.newInstance(currentBanner)
                )
                .commitNow()
        }
        // Recreated with the archive open: it is opened again once the tabs are set up, since
        // selecting the first tab shows a banner in its place.
        val archiveOpen = supportFragmentManager.findFragmentById(R.id.container) is ArchiveBannerFragment

        // Registered before setupTabLayout, so the first-tab selection made during attach reaches
        // changeTab.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tag holds the Banner name set in setupTabLayout.
                val banner = Banner.valueOf(tab.tag.toString())
                changeTab(banner)
                changeColor(banner)
                Firebase.analytics.logEvent("BannerTap" + banner.name)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        setupTabLayout()
        if (archiveOpen) onClickViewArchive()
        updateUserProperties()
    }

    override fun onBackPressed() {
        if (inArchive) {
            onClickCloseArchive()
            return
        }
        super.onBackPressed()
    }

    // Call this when the archive items change
    private fun setupTabLayout() {
        // A fresh adapter and mediator each time, so tab positions map to banners through
        // getBannerFromPosition as it stands now.
        binding.bannerImage.adapter = ImageViewAdapter(this)
        // Detaching stops the old mediator from syncing tabs with the replaced adapter.
        mediator?.detach()
        mediator = TabLayoutMediator(
            binding.tabLayout,
            binding.bannerImage
        ) { tab, position ->
            val banner = getBannerFromPosition(this, position)
            tab.text = banner.featuredCharacter
            tab.tag = banner.name
        }
        mediator!!.attach()
    }

    private fun updateUserProperties() {
        Firebase.analytics.setUserProperty("Wish", Storage.getTotalWishCount(this).toString())
        Firebase.analytics.setUserProperty("ShowWishAnimation", Storage.getShowWishAnim(this).toString())
        Firebase.analytics.setUserProperty("Muted", Storage.getMute(this).toString())
        Firebase.analytics.setUserProperty("SkipMeteorOnly", Storage.getSkipMeteorOnly(this).toString())
    }

    private fun changeColor(newBanner: Banner) {
        val colorId = getBannerColorResId(newBanner)

        val colorGrey = ContextCompat.getColor(this, R.color.colorGrey)
        val newColor = ContextCompat.getColor(this, colorId)
        val prevColor = binding.dummyText.currentTextColor

        binding.tabLayout.setSelectedTabIndicatorColor(newColor)
        // The indicator and tab text switch to the new banner colour together; unselected text
        // uses the grey.
        binding.tabLayout.setTabTextColors(getNewColorStateList(prevColor, newColor, colorGrey))
    }

    private fun changeTab(newBanner: Banner, forceChange: Boolean = false) {
        // forceChange rebuilds the same banner's fragment, after wishes are cleared or the archive
        // closes.
        if (currentBanner == newBanner && !forceChange) return

        // Set before the fragment is committed, so its views inflate with this banner's theme. A
        // fresh theme, since one that had this style before keeps the colours cached for another.
        theme.setTo(resources.newTheme().apply { applyStyle(getBannerTheme(newBanner), true) })
        // Permanent and Weapon have their own fragment types; every other banner uses the featured
        // fragment.
        val bannerFragment = when (newBanner) {
            Banner.Permanent -> {
                PermanentBannerFragment.newInstance(Banner.Permanent)
            }
            Banner.Weapon -> {
                WeaponBannerFragment.newInstance(Banner.Weapon)
            }
            else -> {
                FeaturedBannerFragment.newInstance(newBanner)
            }
        }
        // commitNow swaps the fragment synchronously, so it is in place before currentBanner is
        // updated.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, bannerFragment)
            .commitNow()

        currentBanner = newBanner
    }

    private fun onBannerArchived() {
        // Captured before the rebuild, which resets the selection. E.g. with 5 tabs, position 4 is
        // selected and one banner is archived. That leaves 4 tabs, so position 4 is clamped to 3.
        var currentPosition = binding.tabLayout.selectedTabPosition
        setupTabLayout()
        if (currentPosition >= binding.tabLayout.tabCount) {
            currentPosition = binding.tabLayout.tabCount - 1
        }
        // getTabAt returns null for a position outside the tabs, such as -1 when none remain, so
        // nothing is selected then.
        binding.tabLayout.getTabAt(currentPosition)?.select()
    }

    /**
     * Only the positive button archives. It stores the banner through Storage and then rebuilds
     * the tabs.
     */
    override fun onClick(b: Banner) {
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.hide_banner_title)
            .setMessage(R.string.hide_banner_desc)
            .setPositiveButton(R.string.okay) { _, _ ->
                Storage.addBannerToArchive(this, b)
                onBannerArchived()
            }
            .setNegativeButton(R.string.cancel) { _, _ ->
            }
            .show()
    }

    /**
     * Clears every banner's wishes, then shows the current banner afresh from the emptied
     * database.
     */
    override fun onClickClearWishResult() {
        // lifecycleScope cancels this if the activity is destroyed; changeTab runs only once
        // clearAllWishes has returned.
        lifecycleScope.launch {
            DatabaseAccessor.clearAllWishes()
            changeTab(currentBanner, forceChange = true)
        }
    }

    override fun onClickViewArchive() {
        // The tabs, pager and divider are hidden while the archive fills the container.
        binding.tabLayout.gone()
        binding.bannerImage.gone()
        binding.tabLine.gone()

        val fragment = ArchiveBannerFragment.newInstance()
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commitNow()
        inArchive = true
    }

    override fun onClickCloseArchive() {
        binding.tabLayout.show()
        binding.bannerImage.show()
        binding.tabLine.show()
        // Forced because currentBanner did not change while the archive replaced the fragment in
        // the container.
        changeTab(currentBanner, forceChange = true)
        // Banners may have been archived or restored while it was open, so the tabs are rebuilt
        // and the old position is reselected.
        onBannerArchived()
        inArchive = false
    }
}
