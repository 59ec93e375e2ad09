/*
 * Wraps a single image URL and implements Parcelable, so it can travel through Android parcels
 * alone or nested inside SuggestionModel's parcel.
 */
package com.brariro.identifier.bug.ID.data.model

import android.os.Parcel
import android.os.Parcelable

data class InsectResponseImageModel(
    val url: String
) : Parcelable {
    /**
     * Reads back the one string that writeToParcel wrote; if the parcel holds null there, the !!
     * throws NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags are reported.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InsectResponseImageModel> {
        override fun createFromParcel(parcel: Parcel): InsectResponseImageModel {
            return InsectResponseImageModel(parcel)
        }

        override fun newArray(size: Int): Array<InsectResponseImageModel?> {
            return arrayOfNulls(size)
        }
    }
}
