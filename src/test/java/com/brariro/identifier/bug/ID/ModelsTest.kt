/*
 * Checks that the parcelable models screens pass on come back equal after being written to a
 * Parcel and read through their CREATOR, including a suggestion whose probability and images are
 * null. The top-level suggestion helper builds filled or blank SuggestionModel values for the
 * other tests.
 */
package com.brariro.identifier.bug.ID

import android.os.Parcel
import android.os.Parcelable
import com.brariro.identifier.bug.ID.data.model.BiteBugModel
import com.brariro.identifier.bug.ID.data.model.IdentifyInsectResponseModel
import com.brariro.identifier.bug.ID.data.model.InsectResponseImageModel
import com.brariro.identifier.bug.ID.data.model.SuggestionModel
import org.junit.Assert.assertEquals
import org.junit.Test

class ModelsTest : AppTest() {
    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        value.writeToParcel(parcel, 0)
        // Rewinds to the start so the creator reads from the first byte written.
        parcel.setDataPosition(0)
        return creator.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun modelsThatScreensHandOnSurviveAParcel() {
        val withImages = suggestion("Apis mellifera", 0.9, listOf(InsectResponseImageModel("a"), InsectResponseImageModel("b")))
        val withoutImages = suggestion("Musca domestica", null, null)
        assertEquals(withImages, roundTrip(withImages, SuggestionModel.CREATOR))
        assertEquals(withoutImages, roundTrip(withoutImages, SuggestionModel.CREATOR))
        val response = IdentifyInsectResponseModel(listOf(withImages, withoutImages), "http://photo")
        assertEquals(response, roundTrip(response, IdentifyInsectResponseModel.CREATOR))
        val bite = BiteBugModel("Ant Bites", "one", "two", R.drawable.img_antbites)
        assertEquals(bite, roundTrip(bite, BiteBugModel.CREATOR))
    }
}

/**
 * blank sets every text field except the name to an empty string, for tests that check empty
 * fields are hidden.
 */
fun suggestion(name: String, probability: Double?, images: List<InsectResponseImageModel>?, blank: Boolean = false) =
    if (blank) SuggestionModel(probability, "", name, "", "", "", "", "", "", images)
    else SuggestionModel(probability, "Common $name", name, "Arthropoda", "Insecta", "Fam", "Ord", "Gen", "About $name", images)
