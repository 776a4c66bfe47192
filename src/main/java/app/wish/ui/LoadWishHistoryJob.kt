/*
 * Fills the history dialog for the current banner. Its list gets the banner's wishes, or an
 * empty-state text shows when there are none. Either way, the progress bar is hidden at the end.
 */
package app.wish.ui

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.wish.repository.WishRepository
import com.google.android.material.datepicker.c_2

suspend fun WishFragment.loadWishHistory(dialogBinding: c_2) {
    val history = WishRepository.getWishesForBanner(getBanner(), false)
    if (history.isNotEmpty()) {
        (dialogBinding.h as RecyclerView).adapter = WishHistoryAdapter(itemStyle,
            history.reversed())
    } else {
        (dialogBinding.g as TextView).visibility = View.VISIBLE
    }
    (dialogBinding.e as ProgressBar).visibility = View.INVISIBLE
}
