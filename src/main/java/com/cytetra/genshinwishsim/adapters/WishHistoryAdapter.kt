/*
 * Shows a numbered history of wished items. Five-star entries use the five-star colour, four-star
 * entries use the four-star colour, and all others use the caller's defaultColor. Each holder
 * resolves these colours once and reuses them on every bind.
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
import com.cytetra.genshinwishsim.model.Wishable
import com.cytetra.genshinwishsim.model.name

class WishHistoryAdapter(
    private val dataSet: List<Wishable>,
    private val defaultColor: Int,
) : RecyclerView.Adapter<WishHistoryAdapter.WishResultViewHolder>() {
    class WishResultViewHolder(itemView: View, defaultColor: Int) :
        RecyclerView.ViewHolder(itemView) {
        private val binding: ItemWishResultBinding = ItemWishResultBinding.bind(itemView)
        /**
         * Wrapped once per holder, so binds do not create a new ColorStateList each time.
         */
        private val defaultCsl = ColorStateList.valueOf(defaultColor)
        /**
         * Resolved from the item view's context when the holder is built and kept for its
         * lifetime.
         */
        private var fourStarColor = ContextCompat.getColor(itemView.context, R.color.colorFourStar)
        private var fiveStarColor = ContextCompat.getColor(itemView.context, R.color.colorFiveStar)

        fun bind(item: Wishable) {
            assignTextColor(item)
            assignText(item)
        }

        private fun assignText(item: Wishable) {
            // Numbering comes from the holder's position plus one, so position 0 shows "1. name".
            val text = "${adapterPosition + 1}. ${item.name}"
            binding.text.text = text
        }

        private fun assignTextColor(item: Wishable) {
            // Both the star value and the matching subtype must hold. An item marked FIVE that is
            // not a FiveStar falls through to the default colour. Every branch sets a colour, so a
            // recycled row never keeps the previous item's colour.
            if (item.star == Stars.FIVE && item is FiveStar) {
                binding.text.setTextColor(fiveStarColor)
            } else if (item.star == Stars.FOUR && item is FourStar) {
                binding.text.setTextColor(fourStarColor)
            } else {
                binding.text.setTextColor(defaultCsl)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WishResultViewHolder {
        val binding = ItemWishResultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WishResultViewHolder(binding.root, defaultColor)
    }

    override fun onBindViewHolder(holder: WishResultViewHolder, position: Int) {
        holder.bind(dataSet[position])
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }
}
