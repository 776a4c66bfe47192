/*
 * Supplies ViewPager2 with one ImageViewFragment per banner, taken from a banner order that is
 * read once when the adapter is built.
 */
package com.cytetra.genshinwishsim

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ImageViewAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    private val bannerList: List<Banner>

    init {
        // Computed only at construction, so the page count and order stay fixed for the life of
        // this adapter.
        bannerList = getBannerListOrder(activity)
    }

    override fun getItemCount(): Int {
        return bannerList.size
    }

    override fun createFragment(position: Int): Fragment {
        // position indexes bannerList directly, so it must stay below getItemCount.
        val banner = bannerList[position]
        // The archive button is hidden when MIN_BANNERS or fewer banners are shown
        return ImageViewFragment.newInstance(banner, bannerList.size <= MIN_BANNERS)
    }
}
