/*
 * Shows the bite bug entries from BugDatabase.biteBugData as a list of images, one row per entry.
 * The list is read into a field when the adapter is built. onBindViewHolder passes the entry at
 * each position to bind, which loads that entry's url into the image and sends taps to the
 * constructor's callback.
 */
package com.brariro.identifier.bug.ID.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brariro.identifier.bug.ID.data.BugDatabase
import com.brariro.identifier.bug.ID.data.model.BiteBugModel
import com.brariro.identifier.bug.ID.databinding.BiteBugItemBinding
import com.squareup.picasso.Picasso

class BiteBugMenuRvAdapter (private val onItemClicked: (biteBugModel: BiteBugModel) -> Unit) :
    RecyclerView.Adapter<BiteBugMenuRvAdapter.BiteBugViewHolder>() {

    private val list = BugDatabase.biteBugData

    inner class BiteBugViewHolder(val binding: BiteBugItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The listener is set again on every bind, so a recycled row reports the entry it shows
         * now and not the one it showed before.
         */
        fun bind(biteBugModel: BiteBugModel) {
            Picasso.get().load(biteBugModel.url).into(binding.imgBiteBug)
            binding.root.setOnClickListener {
                onItemClicked(biteBugModel)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BiteBugViewHolder {
        val binding =
            BiteBugItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BiteBugViewHolder(binding)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: BiteBugViewHolder, position: Int) {
        holder.bind(list[position])
    }
}
