/*
 * Feeds ViewPager2 one ImageViewFragment per banner, in the order getBannerListOrder returns for
 * the activity.
 */
package com.cytetra.genshinwishsim.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cytetra.genshinwishsim.model.Banner
import com.cytetra.genshinwishsim.utils.MIN_BANNERS
import com.cytetra.genshinwishsim.utils.getBannerListOrder
import com.cytetra.genshinwishsim.view.ImageViewFragment

class ImageViewAdapter(activity: FragmentActivity) :
    FragmentStateAdapter(activity) {
    /**
     * Fixed when the adapter is built, so the page count and page order stay the same for the
     * adapter's lifetime.
     */
    private val bannerList: List<Banner> = getBannerListOrder(activity)

    override fun getItemCount(): Int {
        return bannerList.size
    }

    override fun createFragment(position: Int): Fragment {
        val banner = bannerList[position]

        // Every page gets the same flag, true only for MIN_BANNERS or fewer banners (3 → true,
        // 4 → false).
        val hideArchiveButton = bannerList.size <= MIN_BANNERS
        return ImageViewFragment.newInstance(banner, hideArchiveButton)
    }
}
