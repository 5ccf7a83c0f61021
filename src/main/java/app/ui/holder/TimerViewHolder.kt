/*
 * Row holder for the exercise list on the timer screen. A tap shows a toast that tells the user to
 * hold a row to select it. A long press moves the bound timer service to this row: it sets
 * currentIndex, publishes the index, and pauses the timer. Both handlers cast adapter.listener to
 * TimerExercisesFragment, and the long press also casts the fragment's activity to TimerActivity,
 * so another type throws ClassCastException. When the activity is not bound, a long press changes
 * nothing in the service.
 */
package app.ui.holder

import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.lannobex.timer.app.timer.TimerActivity
import com.lannobex.timer.R
import app.ui.holder.ExerciseAdapter as TimerAdapter
import app.timer.ui.TimerExercisesFragment
import com.lannobex.timer.databinding.TimerItemBinding
import app.ui.ActivityHelper

class TimerViewHolder(val adapter: TimerAdapter, @JvmField val binding: TimerItemBinding) :
    RecyclerView.ViewHolder(binding.root), View.OnClickListener, View.OnLongClickListener {

    init {
        binding.root.setOnClickListener(this)
        binding.root.setOnLongClickListener(this)
    }

    override fun onClick(v: View?) {
        if (adapterPosition != RecyclerView.NO_POSITION) {
            val fragment = adapter.listener as TimerExercisesFragment
            Toast.makeText(
                fragment.requireContext(),
                fragment.getString(R.string.holdSelectToast),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onLongClick(v: View?): Boolean {
        if (adapterPosition != RecyclerView.NO_POSITION) {
            // The position is read once, so the log line and the index assignment use the same
            // value.
            val position = adapterPosition
            val fragment = adapter.listener as TimerExercisesFragment
            // Haptic feedback plays only while the fragment reports the timer as running.
            if (fragment.running) {
                v?.context?.let {
                    ActivityHelper.performHapticFeedback(it)
                }
            }
            val activity = fragment.activity as TimerActivity
            // timerService is touched only while the activity reports it is bound to the service.
            if (activity.bound) {
                val timerService = activity.timerService
                Log.d(
                    "TimerService",
                    "setIndex(" + position + ")" + "  | " + timerService.currentIndex.toString() + " == " + position
                )
                // The new index is published before pauseTimer is called, so observers see the
                // jump before the pause takes effect.
                timerService.currentIndex = position
                timerService.publishIndex()
                timerService.pauseTimer(true)
            }
        }
        // Returning true consumes the long press, so the tap toast does not also appear.
        return true
    }
}
