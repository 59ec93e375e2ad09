/*
 * Marks who wrote a chat message: the user or the AI.
 */
package com.brariro.identifier.bug.ID.data.model

enum class ChatRole {
    USER,
    AI
}
