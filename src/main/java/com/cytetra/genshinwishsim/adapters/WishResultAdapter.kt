/*
 * Summarises a wish session as one row per distinct item with its count. The constructor turns the
 * item-to-count map into WishResult entries sorted by star, highest first. Each holder formats a
 * copy or constellation suffix and picks the row's text colour: highlight for featured four- and
 * five-star items, grey for other weapons, and default for the rest. It also faintly shades the
 * background of rows whose item name appears in recentList.
 */
package com.cytetra.genshinwishsim.adapters

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cytetra.genshinwishsim.R
import com.cytetra.genshinwishsim.databinding.ItemWishResultBinding
import com.cytetra.genshinwishsim.model.FiveStar
import com.cytetra.genshinwishsim.model.FourStar
import com.cytetra.genshinwishsim.model.Stars
import com.cytetra.genshinwishsim.model.WishPool
import com.cytetra.genshinwishsim.model.WishResult
import com.cytetra.genshinwishsim.model.Wishable
import com.cytetra.genshinwishsim.model.name
import com.cytetra.genshinwishsim.utils.MAX_CONSTELL
import com.cytetra.genshinwishsim.utils.MAX_COPIES

class WishResultAdapter(
    data: Map<Wishable, Int>,
    val recentList: List<Wishable>,
    val wishPool: WishPool,
    val highlightColor: Int,
    val defaultColor: Int,
) : RecyclerView.Adapter<WishResultAdapter.WishResultViewHolder>() {
    /**
     * Built once in init and never changed afterwards.
     */
    private val dataSet: List<WishResult>

    init {
        val resultList = ArrayList<WishResult>()
        data.toList().forEach {
            resultList.add(WishResult(it.first, it.second))
        }
        if (resultList.size > 1)
            // Highest star values come first, in the order defined by Stars. The sort is stable,
            // so items with the same star keep the map's iteration order.
            resultList.sortWith(compareByDescending { it.wishable.star })
        dataSet = resultList
    }

    class WishResultViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Created on the first bind and reused afterwards. The adapter passes the same colours on
         * every bind, so the first values stay valid.
         */
        var defaultCsl: ColorStateList? = null
        var highlightCsl: ColorStateList? = null
        val binding: ItemWishResultBinding = ItemWishResultBinding.bind(itemView)

        fun bind(
            wishResult: WishResult,
            recentList: List<Wishable>,
            wishPool: WishPool,
            highlightColor: Int,
            defaultColor: Int,
        ) {
            val item = wishResult.wishable
            assignTextColor(
                highlightColor,
                defaultColor,
                ContextCompat.getColor(itemView.context, R.color.colorGrey),
                item,
                wishPool
            )

            assignText(wishResult)

            assignBackgroundAnim(recentList, wishResult)
        }

        private fun assignBackgroundAnim(
            recentList: List<Wishable>,
            wishResult: WishResult
        ) {
            // Reset first so a recycled row does not keep the shading of an item it showed
            // earlier.
            binding.background.alpha = 0f
            // Matching is by name, not identity. One match anywhere in recentList shades the row.
            recentList.forEach { wishable ->
                // highlight Obtained items
                if (wishable.name == wishResult.wishable.name) {
                    binding.background.alpha = .2f
                }
            }
        }

        private fun assignText(wishResult: WishResult) {
            val item = wishResult.wishable
            // Weapons show the raw count, so three copies read "name x3".
            val text: String = if (item.isWeapon) {
                "${item.name} x${wishResult.count}"
            } else {
                // Characters count the first copy as the base. A count of 1 shows the plain name,
                // and a count of 3 shows C2. Counts above MAX_COPIES cap at MAX_CONSTELL, so
                // MAX_COPIES + 2 copies shows the extra two.
                when {
                    wishResult.count == 1 -> {
                        item.name
                    }
                    wishResult.count <= MAX_COPIES -> {
                        "${item.name} C${wishResult.count - 1}"
                    }
                    else -> {
                        "${item.name} C$MAX_CONSTELL + ${wishResult.count - MAX_COPIES} extra"
                    }
                }
            }

            binding.text.text = text
        }

        private fun assignTextColor(
            highlightColor: Int,
            defaultColor: Int,
            weaponColor: Int,
            item: Wishable,
            wishPool: WishPool
        ) {
            if (highlightCsl == null) {
                highlightCsl = ColorStateList.valueOf(highlightColor)
            }
            if (defaultCsl == null) {
                defaultCsl = ColorStateList.valueOf(defaultColor)
            }
            // featured 5* or 4* item
            if ((item.star == Stars.FIVE && item is FiveStar && wishPool.isFeatured(item))
                || (item.star == Stars.FOUR && item is FourStar && wishPool.isFeatured(item))
            ) {
                // The featured test runs before the weapon test, so a featured weapon gets the
                // highlight colour rather than grey.
                binding.text.setTextColor(highlightCsl)
            } else if (item.isWeapon) {
                binding.text.setTextColor(weaponColor)
            } else {
                binding.text.setTextColor(defaultCsl)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WishResultViewHolder {
        val binding = ItemWishResultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WishResultViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: WishResultViewHolder, position: Int) {
        holder.bind(dataSet[position], recentList, wishPool, highlightColor, defaultColor)
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }
}
