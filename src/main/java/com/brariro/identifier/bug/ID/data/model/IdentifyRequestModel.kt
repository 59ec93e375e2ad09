package com.brariro.identifier.bug.ID.data.model

/**
 * image is the photo as a "data:image/jpeg;base64," data URI.
 */
data class IdentifyRequestModel(
    val image: String,
    val username: String
)
