/*
 * Shows label and value pairs as numbered rows, with the label in the title and the value below
 * it. The rows have no click handling.
 */
package com.brariro.identifier.bug.ID.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brariro.identifier.bug.ID.databinding.RvInfoItemBinding

class RvTaxonomyAdapter(private val list: List<Pair<String, String>>) :
    RecyclerView.Adapter<RvTaxonomyAdapter.RvTaxonomyViewHolder>() {

    inner class RvTaxonomyViewHolder(val binding: RvInfoItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(pair: Pair<String, String>, position: Int) {
            // Numbering starts at 1 from the adapter position. For example, the pair ("Order",
            // "Coleoptera") at position 0 shows 1- Order above Coleoptera.
            binding.txtTitle.text = "${position + 1}- ${pair.first}"
            binding.txtDesc.text = pair.second
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RvTaxonomyViewHolder {
        val binding = RvInfoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RvTaxonomyViewHolder(binding)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: RvTaxonomyViewHolder, position: Int) {
        // The position is passed along so that bind can number the row.
        holder.bind(list[position], position)
    }

}
