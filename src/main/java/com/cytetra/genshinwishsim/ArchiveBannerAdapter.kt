/*
 * Feeds a RecyclerView with the archived banners, read from Storage once when the adapter is
 * built. Each row gets the banner image, an unarchive label and icon in the banner's color, and a
 * click handler. The adapter owns its list and never rereads Storage, so after a tap the caller
 * must update Storage itself and then call removeBannerFromDataset to keep the rows in step.
 */
package com.cytetra.genshinwishsim

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.cytetra.genshinwishsim.databinding.ItemArchiveBannerBinding

class ArchiveBannerAdapter(
    activity: FragmentActivity,
    private val onClickListener: BannerOnClickListener
) : RecyclerView.Adapter<ArchiveBannerAdapter.PastBannerViewHolder>() {

    private val dataSet: MutableList<Banner> =
        Storage.getArchivedBannersAsEnumList(activity)

    class PastBannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ItemArchiveBannerBinding.bind(itemView)

        // Runs for every recycled row, so the image, colors and click listener are all set on each
        // bind rather than kept from the banner the holder showed before.
        fun bind(
            banner: Banner, onClickListener: BannerOnClickListener
        ) {

            binding.bannerImage.setImageResource(
                getBannerImageResource(banner)
            )

            // The text color and the icon tint share one resolved color.
            val bannerColor = ContextCompat.getColor(
                binding.unarchiveIcon.context,
                getBannerColorResId(banner)
            )

            binding.unarchiveText.setTextColor(bannerColor)
            ImageViewCompat.setImageTintList(binding.unarchiveIcon, ColorStateList.valueOf(bannerColor))

            binding.unarchiveGroup.setOnClickListener {
                onClickListener.onClick(banner)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PastBannerViewHolder =
        PastBannerViewHolder(
            ItemArchiveBannerBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),
                parent, false
            ).root
        )

    override fun getItemCount() = dataSet.size

    override fun onBindViewHolder(holder: PastBannerViewHolder, position: Int) {
        holder.bind(
            dataSet[position], onClickListener
        )
    }

    fun removeBannerFromDataset(banner: Banner) {
        // Finds the row position before removing, because notifyItemRemoved needs the old index; a
        // banner not in the list is ignored. Example: removing index 2 of 4 rows shifts the last
        // row up and animates only that change.
        val index = dataSet.indexOfFirst { it === banner }
        if (index != -1) {
            dataSet.remove(banner)
            notifyItemRemoved(index)
        }
    }
}
