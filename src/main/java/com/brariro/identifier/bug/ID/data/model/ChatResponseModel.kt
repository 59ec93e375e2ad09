package com.brariro.identifier.bug.ID.data.model

/**
 * data holds the answer text.
 */
data class ChatResponseModel(
    val data: String
)
