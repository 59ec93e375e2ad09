/*
 * Shows search results as rows with a title and a remotely loaded image, and passes the tapped
 * row's SearchModel to the callback given at construction. RecyclerView asks getItemCount for the
 * size, creates holders in onCreateViewHolder and fills them by position in onBindViewHolder;
 * setData swaps the whole list and redraws.
 */
package com.brariro.identifier.bug.ID.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.brariro.identifier.bug.ID.data.model.SearchModel
import com.brariro.identifier.bug.ID.databinding.SearchSingleItemBinding
import com.squareup.picasso.Picasso
import androidx.recyclerview.widget.RecyclerView

class SearchAdapter(private val onItemClick: (SearchModel) -> Unit) :
    RecyclerView.Adapter<SearchAdapter.SearchViewHolder>() {

    /**
     * Starts empty, so no rows appear until setData is called.
     */
    private var searchItemsList: List<SearchModel> = emptyList()

    inner class SearchViewHolder(val binding: SearchSingleItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(searchModel: SearchModel) {
            binding.txtTitle.text = searchModel.name
            Picasso.get().load(searchModel.url).into(binding.imgSearchItem)

            // Set on every bind, so a recycled row reports the model it now shows, not an earlier
            // one.
            binding.root.setOnClickListener {
                onItemClick.invoke(searchModel)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {
        // The parent only supplies layout parameters; attaching is left to RecyclerView, hence
        // false.
        val binding = SearchSingleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SearchViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return searchItemsList.size
    }

    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
        // Position lies in 0 until getItemCount(), so it indexes the list directly.
        holder.bind(searchItemsList[position])
    }

    fun setData(list: List<SearchModel>) {
        searchItemsList = list
        // No diff is computed, so every visible row is rebound; without this call old rows would
        // stay on screen.
        notifyDataSetChanged()
    }
}
