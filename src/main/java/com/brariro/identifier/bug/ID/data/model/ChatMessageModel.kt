package com.brariro.identifier.bug.ID.data.model

/**
 * A message of the chat list; isReadyToSend marks a preset question that a tap sends.
 */
data class ChatMessageModel(
    val message: String,
    val chatRole: ChatRole,
    val isReadyToSend: Boolean = false
)
