/*
 * Lists question strings as tappable rows. Each row shows one string and passes that same string
 * to onItemClick when tapped. getItemCount and onBindViewHolder both read the list given to the
 * constructor, so the row count and the bound rows stay in step.
 */
package com.brariro.identifier.bug.ID.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brariro.identifier.bug.ID.databinding.ItemQuestionsChatBinding

class BugQuestionRvAdapter(
    private val questions: List<String>,
    private val onItemClick: (question: String) -> Unit
) :
    RecyclerView.Adapter<BugQuestionRvAdapter.BugQuestionViewHolder>() {

    inner class BugQuestionViewHolder(val binding: ItemQuestionsChatBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The listener is replaced on each bind, so a recycled row never reports the question it
         * showed earlier.
         */
        fun bind(question: String) {
            binding.txtDesc.text = question
            binding.root.setOnClickListener {
                onItemClick(question)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BugQuestionViewHolder {
        val binding =
            ItemQuestionsChatBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BugQuestionViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return questions.size
    }

    override fun onBindViewHolder(holder: BugQuestionViewHolder, position: Int) {
        holder.bind(questions[position])
    }
}
