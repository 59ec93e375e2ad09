/*
 * Holds one scored identification suggestion and implements Parcelable by hand. writeToParcel and
 * the Parcel constructor must keep the same order: the probability, then eight strings, then the
 * optional image list as a flag, a count and each image in turn. Changing one side without the
 * other shifts every later read.
 */
package com.brariro.identifier.bug.ID.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SuggestionModel(
    val probability: Double?,
    val commonName: String?,
    val name: String?,
    val phylum: String?,
    @SerializedName("class") val className: String?,
    val family: String?,
    val order: String?,
    val genus: String?,
    val description: String?,
    val similar_images: List<InsectResponseImageModel>?
) :
    Parcelable {
    // Nullable values are preceded by an int flag: 0 for null, 1 for present
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            // Hands each element to the image model's own reader, which consumes exactly the one
            // string its writeToParcel wrote.
            InsectResponseImageModel.CREATOR.createFromParcel(parcel)
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (probability == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(probability)
        }
        parcel.writeString(commonName)
        parcel.writeString(name)
        parcel.writeString(phylum)
        parcel.writeString(className)
        parcel.writeString(family)
        parcel.writeString(order)
        parcel.writeString(genus)
        parcel.writeString(description)
        // For example, a list of two images writes 1, then 2, then two url strings, and an empty
        // list writes 1 then 0.
        if (similar_images == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(similar_images.size)
            for (model in similar_images) {
                model.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SuggestionModel> {
        override fun createFromParcel(parcel: Parcel): SuggestionModel {
            return SuggestionModel(parcel)
        }

        override fun newArray(size: Int): Array<SuggestionModel?> {
            return arrayOfNulls(size)
        }
    }

}
