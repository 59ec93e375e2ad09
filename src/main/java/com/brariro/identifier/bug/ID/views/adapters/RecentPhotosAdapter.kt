/*
 * Shows past identification results as rows that pair the stored image with the name of the first
 * suggestion. A tap passes the whole result to onItemClick. onCreateViewHolder inflates each row,
 * onBindViewHolder takes the result at that position from the constructor's list, and bind fills
 * the views and sets the listener.
 */
package com.brariro.identifier.bug.ID.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brariro.identifier.bug.ID.data.model.IdentifyInsectResponseModel
import com.brariro.identifier.bug.ID.databinding.RecentPhotoItemBinding
import com.squareup.picasso.Picasso

class RecentPhotosAdapter(
    private val list: List<IdentifyInsectResponseModel>,
    private val onItemClick: (identifyInsectResponseModel: IdentifyInsectResponseModel) -> Unit
) :
    RecyclerView.Adapter<RecentPhotosAdapter.RecentPhotosViewHolder>() {

    inner class RecentPhotosViewHolder(val binding: RecentPhotoItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(identifyInsectResponseModel: IdentifyInsectResponseModel) {
            // Each result needs at least one suggestion, because the title is always read from
            // suggestions[0]. The name of that first suggestion is the only one shown.
            binding.txtTitle.text = identifyInsectResponseModel.suggestions[0].name
            Picasso.get().load(identifyInsectResponseModel.image).into(binding.imgImageTitle)
            binding.root.setOnClickListener {
                onItemClick(identifyInsectResponseModel)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentPhotosViewHolder {
        return RecentPhotosViewHolder(
            RecentPhotoItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecentPhotosViewHolder, position: Int) {
        holder.bind(list[position])
    }
}
