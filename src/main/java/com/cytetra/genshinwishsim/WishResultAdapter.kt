/*
 * Shows one row per distinct wished item with its copy count, highest rarity first. The adapter
 * turns the item-to-count map into a sorted list once at construction, and each bind sets the
 * row's text, its colour by featured or weapon status, and a faint background when the item
 * appears in the recent list.
 */
package com.cytetra.genshinwishsim

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.cytetra.genshinwishsim.databinding.ItemWishResultBinding

class WishResultAdapter(
    data: Map<Wishable, Int>,
    val recentList: List<Wishable>,
    val wishPool: WishPool,
    val highlightColor: Int,
    val defaultColor: Int
) :
    RecyclerView.Adapter<WishResultAdapter.WishResultViewHolder>() {

    class WishResultViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemWishResultBinding.bind(itemView)
        /**
         * Built once per holder on first bind and reused, so later colour arguments are ignored by
         * that holder.
         */
        var highlightCsl: ColorStateList? = null
        var defaultCsl: ColorStateList? = null


        fun bind(
            wishResult: WishResult,
            recentList: List<Wishable>,
            wishPool: WishPool,
            highlightColor: Int,
            defaultColor: Int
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


        private fun assignBackgroundAnim(recentList: List<Wishable>, wishResult: WishResult) {

            //Recent background
            binding.background.alpha = 0f
            // Matching is by name, and alpha is reset to zero first because recycled holders keep
            // the previous row's value.
            for (recent in recentList) {
                if (recent.name == wishResult.wishable.name) {
                    binding.background.alpha = 0.2f
                }
            }
        }

        /**
         * For a character, a count of 3 gives "Name C2" when MAX_COPIES is at least 3, since the
         * first copy is C0; counts past MAX_COPIES cap at MAX_CONSTELL and show the rest as extra.
         */
        private fun assignText(wishResult: WishResult) {
            val item = wishResult.wishable
            // Weapons have no constellations, so they show a plain multiplier such as "Name x2".
            val finalText = if (item.isWeapon()) {
                item.name + " x" + wishResult.count
            } else {
                when {
                    wishResult.count == 1 -> item.name //If 1 no constellation to show
                    wishResult.count <= MAX_COPIES -> item.name + " C" + (wishResult.count - 1)
                    else -> item.name + " C" + MAX_CONSTELL + " + " + (wishResult.count - MAX_COPIES) + " extra"
                }
            }
            binding.text.text = finalText
        }

        private fun assignTextColor(
            highlightColor: Int,
            defaultColor: Int,
            weaponColor: Int,
            item: Wishable,
            wishPool: WishPool
        ) {
            //ColorStateList cache
            if (highlightCsl == null) {
                highlightCsl = ColorStateList.valueOf(highlightColor)
            }
            if (defaultCsl == null) {
                defaultCsl = ColorStateList.valueOf(defaultColor)
            }

            when {

                //5 stars
                ((item.star == Stars.FIVE) && (item as? FiveStar)?.let { wishPool.isFeatured(it) } == true) ||
                    //4 Stars
                    ((item.star == Stars.FOUR) && (item as? FourStar)?.let { wishPool.isFeatured(it) } == true) -> {
                    binding.text.setTextColor(highlightCsl)
                }
                item.isWeapon() -> {
                    binding.text.setTextColor(weaponColor)
                }
                else -> {
                    binding.text.setTextColor(defaultCsl)
                }
            }
        }

    }


    /**
     * Each map entry becomes one row, so rows stay distinct per item; the sort is stable, so items
     * of equal rarity keep the map's iteration order.
     */
    private val dataSet: List<WishResult> = data.let { originalMap ->
        val newList = mutableListOf<WishResult>()
        for ((wishable, count) in originalMap) {
            newList.add(WishResult(wishable, count))
        }

        if (newList.size > 1) {
            // Enum values compare by declaration order, so rows run from the last declared Stars
            // value to the first.
            newList.sortByDescending {
                it.wishable.star
            }
        }

        return@let newList
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WishResultViewHolder {
        val binding = ItemWishResultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WishResultViewHolder(binding.root)
    }

    override fun getItemCount(): Int = dataSet.size

    override fun onBindViewHolder(holder: WishResultViewHolder, position: Int) {
        holder.bind(dataSet[position], recentList, wishPool, highlightColor, defaultColor)
    }


}
