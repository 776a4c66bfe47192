/*
 * Lists the archived banners in a RecyclerView, one row each. A row shows the banner's image and
 * an unarchive control whose text and icon share the banner's colour. Tapping that control hands
 * the banner to the supplied listener. The list is read from Storage once, and
 * removeBannerFromDataset keeps it in step with the rows on screen.
 */
package com.cytetra.genshinwishsim.adapters

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.cytetra.genshinwishsim.databinding.ItemArchiveBannerBinding
import com.cytetra.genshinwishsim.model.Banner
import com.cytetra.genshinwishsim.repository.Storage
import com.cytetra.genshinwishsim.utils.BannerOnClickListener
import com.cytetra.genshinwishsim.utils.getBannerColorResId
import com.cytetra.genshinwishsim.utils.getBannerImageResource

class ArchiveBannerAdapter(activity: FragmentActivity, private val onClickListener: BannerOnClickListener)
    : RecyclerView.Adapter<ArchiveBannerAdapter.PastBannerViewHolder>() {
    /**
     * Read once when the adapter is built. After that, only removeBannerFromDataset changes it.
     */
    private val dataSet: MutableList<Banner> = Storage.getArchivedBannersAsEnumList(activity)

    class PastBannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding: ItemArchiveBannerBinding = ItemArchiveBannerBinding.bind(itemView)
        fun bind(banner: Banner, onClickListener: BannerOnClickListener) {
            @DrawableRes val bannerImageResource = getBannerImageResource(banner)
            binding.bannerImage.setImageResource(bannerImageResource)

            val unarchiveIcon = binding.unarchiveIcon
            // The colour resource is resolved to one colour int, so the text colour and the icon
            // tint always match.
            val bannerColor = ContextCompat.getColor(unarchiveIcon.context, getBannerColorResId(banner))
            binding.unarchiveText.setTextColor(bannerColor)
            ImageViewCompat.setImageTintList(unarchiveIcon, ColorStateList.valueOf(bannerColor))

            // The listener is replaced on every bind, so a recycled row reports the banner it
            // shows now and not one it showed earlier.
            binding.unarchiveGroup.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    onClickListener.onClick(banner)
                }
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PastBannerViewHolder {
        val binding = ItemArchiveBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PastBannerViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: PastBannerViewHolder, position: Int) {
        holder.bind(dataSet[position], onClickListener)
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }

    fun removeBannerFromDataset(banner: Banner) {
        // The index is found before removal because notifyItemRemoved needs the old position. If
        // the banner is absent, nothing changes.
        val index = dataSet.indexOfFirst { pastBanner: Banner ->
            pastBanner === banner
        }
        if (index != -1) {
            dataSet.remove(banner)
            notifyItemRemoved(index)
        }
    }
}
