/*
 * Makes one bite-guide entry passable between screens as a Parcelable by writing and reading its
 * four fields in a fixed order.
 */
package com.brariro.identifier.bug.ID.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One bite entry of BugDatabase.biteBugData; url is the drawable of its picture.
 */
data class BiteBugModel(
    val title: String,
    val description1: String,
    val description2: String,
    val url: Int
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes: three strings, then the int. Reordering either
     * side mixes up the fields, and !! throws on a null string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description1)
        parcel.writeString(description2)
        parcel.writeInt(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BiteBugModel> {
        override fun createFromParcel(parcel: Parcel): BiteBugModel {
            return BiteBugModel(parcel)
        }

        override fun newArray(size: Int): Array<BiteBugModel?> {
            return arrayOfNulls(size)
        }
    }
}
