/*
 * Holds one identified insect's name, taxonomy ranks, common name, description and similar image
 * links, with every field except name and images nullable.
 */
package com.brariro.identifier.bug.ID.data.model

import com.google.gson.annotations.SerializedName

data class InsectModel(
    val name: String,
    val similar_images: List<InsectResponseImageModel>,
    val phylum: String?,
    @SerializedName("class") val className: String?,
    val family: String?,
    val order: String?,
    val genus: String?,
    val commonName: String?,
    val description: String?,
)
