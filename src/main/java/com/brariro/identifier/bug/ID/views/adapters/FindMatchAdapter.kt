/*
 * Shows candidate matches as rows, each with a name, a percent score and one similar image. A tap
 * passes that row's SuggestionModel to onItemClick. onCreateViewHolder inflates each row, and
 * onBindViewHolder fills it through bind from the constructor's list by position.
 */
package com.brariro.identifier.bug.ID.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brariro.identifier.bug.ID.data.model.SuggestionModel
import com.brariro.identifier.bug.ID.databinding.OtherResultItemBinding
import com.squareup.picasso.Picasso

class FindMatchAdapter(
    private val list: List<SuggestionModel>,
    private val onItemClick: (suggestionModel: SuggestionModel) -> Unit
) :
    RecyclerView.Adapter<FindMatchAdapter.FindMatchViewHolder>() {

    inner class FindMatchViewHolder(val binding: OtherResultItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(suggestionModel: SuggestionModel) {
            binding.txtInsectName.text = suggestionModel.name
            // The probability is multiplied by 100 and truncated, so 0.873 shows as 87%
            // possibility. A null probability falls back to 1 and shows as 100%.
            binding.txtInsectPossibility.text =
                "${((suggestionModel.probability ?: 1).toDouble() * 100).toInt()}% possibility"
            // Only the first similar image is used. When similar_images is null, the safe call
            // chain yields null instead of indexing into the list.
            Picasso.get().load(suggestionModel.similar_images?.get(0)?.url).into(binding.imgMain)
            binding.root.setOnClickListener {
                onItemClick(suggestionModel)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FindMatchViewHolder {
        return FindMatchViewHolder(
            OtherResultItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: FindMatchViewHolder, position: Int) {
        holder.bind(list[position])
    }
}
