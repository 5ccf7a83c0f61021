/*
 * Row holder for the collection-add list. A tap is passed on as an item click. A long press
 * toggles the row in a multi-selection kept in adapter.positionList, shades the card light grey or
 * restores its colour, and posts visibility true when the selection goes from empty to one row and
 * false when it becomes empty again. The first long-pressed card's background colour is captured
 * once and used to restore every deselected card.
 */
package app.ui.holder

import android.graphics.Color
import android.view.View
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder as BaseViewHolder
import com.lannobex.timer.databinding.ListItemCollectionAddBinding as CollectionAddItemBinding
import com.lannobex.timer.app.adapter.CollectionAddAdapter

class CollectionAddViewHolder(
    val adapter: CollectionAddAdapter,
    val binding: CollectionAddItemBinding
) : BaseViewHolder(binding.root), View.OnClickListener, View.OnLongClickListener {

    init {
        binding.root.setOnClickListener(this)
        binding.root.setOnLongClickListener(this)
    }

    /**
     * adapterPosition is RecyclerView.NO_POSITION while the holder is not bound to a current
     * position, so both handlers check for it before they act.
     */
    fun itemPosition() = adapterPosition

    override fun onClick(v: View?) {
        if (itemPosition() != RecyclerView.NO_POSITION) adapter.listener.onItemClick(
            v,
            itemPosition()
        )
    }

    override fun onLongClick(v: View?): Boolean {
        if (itemPosition() != RecyclerView.NO_POSITION) {
            adapter.listener.onItemLongClick(v)
            // The cast requires the row's root view to be a CardView, and any other view throws
            // ClassCastException.
            val linearLayout = v as CardView
            if (adapter.colorBackground == null) adapter.colorBackground =
                linearLayout.cardBackgroundColor
            if (adapter.positionList.contains(itemPosition())) {
                // The boxed Int? makes this remove the matching value from the list, not the
                // element at that index.
                adapter.positionList.remove(itemPosition() as Int?)
                if (adapter.positionList.isEmpty()) adapter.visibility.postValue(false)
                linearLayout.setCardBackgroundColor(adapter.colorBackground)
            } else {
                // Visibility is posted before the add, so it fires only when the selection goes
                // from empty to one row.
                if (adapter.positionList.isEmpty()) adapter.visibility.postValue(true)
                adapter.positionList.add(itemPosition() as Int?)
                linearLayout.setCardBackgroundColor(Color.LTGRAY)
            }
        }
        // Returning true consumes the long press, so no click is delivered after it.
        return true
    }
}
