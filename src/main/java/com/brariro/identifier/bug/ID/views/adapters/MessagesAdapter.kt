/*
 * Renders a chat with two row layouts: USER messages use the sent layout, and every other role
 * uses the received layout. getItemViewType and onBindViewHolder decide by the same chatRole test,
 * so the holder created for a row matches the cast used when it is bound. A sent message with
 * isReadyToSend shows a card and calls onChatClicked when tapped. addMessage drops every flagged
 * entry before appending and then refreshes the whole list.
 */
package com.brariro.identifier.bug.ID.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.brariro.identifier.bug.ID.R
import com.brariro.identifier.bug.ID.data.model.ChatMessageModel
import com.brariro.identifier.bug.ID.data.model.ChatRole
import com.brariro.identifier.bug.ID.databinding.ItemChatRecieveBinding
import com.brariro.identifier.bug.ID.databinding.ItemChatSendBinding

class MessagesAdapter(
    val list: MutableList<ChatMessageModel>,
    val onChatClicked: (chatMessageModel: ChatMessageModel) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class SentMessageViewHolder(val itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(chatMessageModel: ChatMessageModel) {
            itemView.findViewById<TextView>(R.id.txtMessageSent).text =
                chatMessageModel.message

            // Visibility is set in both branches because a recycled row may still hold the
            // previous message's state, its click included. The card and the click apply only when
            // isReadyToSend is true.
            if (chatMessageModel.isReadyToSend) {
                itemView.findViewById<CardView>(R.id.cardView).visibility = View.VISIBLE
                itemView.setOnClickListener {
                    onChatClicked(chatMessageModel)
                }
            } else {
                itemView.findViewById<CardView>(R.id.cardView).visibility = View.GONE
                itemView.setOnClickListener(null)
            }
        }

    }

    inner class ReceiveMessageViewHolder(val itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(chatMessageModel: ChatMessageModel) {
            itemView.findViewById<TextView>(R.id.txtMessageTextRec).text =
                chatMessageModel.message

        }
    }


    /**
     * The else branch falls back to the received layout. It is reached only if getItemViewType
     * returns something other than TYPE_ME or TYPE_OTHER.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_ME -> SentMessageViewHolder(
                ItemChatSendBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                ).root
            )

            TYPE_OTHER -> ReceiveMessageViewHolder(
                ItemChatRecieveBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                ).root
            )

            else -> ReceiveMessageViewHolder(
                ItemChatRecieveBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                ).root
            )
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * These casts depend on the same chatRole test as getItemViewType. A USER row was created as
     * SentMessageViewHolder and any other row as ReceiveMessageViewHolder, so changing one test
     * without the other makes the cast throw ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            list[position].chatRole == ChatRole.USER -> (holder as SentMessageViewHolder).bind(
                list.get(
                    position
                )
            )

            else -> (holder as ReceiveMessageViewHolder).bind(
                list.get(
                    position
                )
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (list[position].chatRole == ChatRole.USER) TYPE_ME else TYPE_OTHER
    }

    /**
     * Every entry flagged isReadyToSend is removed before the new message is appended. Afterwards
     * the new message is the only flagged entry, and only if it is flagged itself. Removal goes
     * through the iterator because removing from the list inside a for loop would throw
     * ConcurrentModificationException. notifyDataSetChanged is used because rows may disappear
     * anywhere in the list.
     */
    fun addMessage(chatMessageModel: ChatMessageModel) {
        val iterator = list.iterator()

        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item.isReadyToSend) {
                iterator.remove()
            }
        }

        list.add(chatMessageModel)
        notifyDataSetChanged()
    }

    fun removeMessage(chatMessageModel: ChatMessageModel) {
        // Finds the first entry equal to the argument with indexOf and removes it at that index.
        list.removeAt(list.indexOf(chatMessageModel))

    }

    companion object {
        /**
         * These view type codes are returned by getItemViewType and matched in onCreateViewHolder.
         */
        const val TYPE_ME = 1
        const val TYPE_OTHER = 2
    }
}
