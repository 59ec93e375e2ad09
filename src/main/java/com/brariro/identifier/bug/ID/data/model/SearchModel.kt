/*
 * Pairs an image URL with a name, with no behaviour beyond the data-class methods.
 */
package com.brariro.identifier.bug.ID.data.model

data class SearchModel(
    val url: String,
    val name: String
)
