/*
 * Fetches all wish records, shows them in the history list with a labelled count, then hides the
 * spinner.
 */
package app.wish.ui

import adapter.WishHistoryAdapter
import android.view.View
import com.cytetra.genshinwishsim.R
import app.wish.repository.WishRepository

/**
 * Load and display all wish records in the database
 */
suspend fun LoadingFragment.loadAllWishes() {
    val wishRecords = WishRepository.getAllWishes()

    val base = binding.titleView.currentTextColor
    val title = getString(R.string.label_history_background)
    binding.recyclerView.adapter = WishHistoryAdapter(base, wishRecords)
    // Three records yield the label followed by "(3)".
    binding.countView.text = "$title (${wishRecords.size})"
    binding.loadingCircle.visibility = View.GONE
}
