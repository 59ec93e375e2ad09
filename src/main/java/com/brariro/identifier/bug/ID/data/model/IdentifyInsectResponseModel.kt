package com.brariro.identifier.bug.ID.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The server's answer to an identify request: the suggestions, best first, and the photo's url.
 */
data class IdentifyInsectResponseModel(
    val suggestions: List<SuggestionModel>,
    val image: String?
) : Parcelable {
    // The suggestion count precedes the suggestions, written as SuggestionModel writes itself.
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { SuggestionModel.CREATOR.createFromParcel(parcel) },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(suggestions.size)
        for (model in suggestions) {
            model.writeToParcel(parcel, flags)
        }
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IdentifyInsectResponseModel> {
        override fun createFromParcel(parcel: Parcel): IdentifyInsectResponseModel {
            return IdentifyInsectResponseModel(parcel)
        }

        override fun newArray(size: Int): Array<IdentifyInsectResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
