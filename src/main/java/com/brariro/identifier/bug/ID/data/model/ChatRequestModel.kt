/*
 * Body of the chat POST, which Gson sends as {"message": ...}.
 */
package com.brariro.identifier.bug.ID.data.model

data class ChatRequestModel(
    val message: String
)
