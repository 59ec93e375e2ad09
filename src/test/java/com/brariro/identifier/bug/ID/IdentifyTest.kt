/*
 * Drives the identify flow end to end. A test opens the home screen, picks the camera or the
 * gallery through the choose-image sheet, and returns a one-colour bitmap as the activity result.
 * It then launches the LoadingActivity intent that home starts. What LoadingActivity starts or
 * shows next is the outcome under test: FindMatchActivity for several suggestions,
 * FinalResultActivity for one, a toast for none, a failure dialog when no server runs, and the
 * purchase screen when nothing was bought. Each started intent is taken with next, so later checks
 * read only newer starts.
 */
package com.brariro.identifier.bug.ID

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brariro.identifier.bug.ID.data.model.IdentifyInsectResponseModel
import com.brariro.identifier.bug.ID.data.model.SuggestionModel
import com.brariro.identifier.bug.ID.views.activities.main.MainActivity
import com.brariro.identifier.bug.ID.views.activities.main.ShowMoreBottomSheet
import com.brariro.identifier.bug.ID.views.activities.purchase.PurchaseActivity
import com.brariro.identifier.bug.ID.views.activities.result.FinalResultActivity
import com.brariro.identifier.bug.ID.views.activities.result.FindMatchActivity
import com.brariro.identifier.bug.ID.views.activities.result.LoadingActivity
import com.brariro.identifier.bug.ID.views.bottomsheet.ChooseImageBottomSheet
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** Identify from a photo against the backend replacement; NATIVE graphics write real JPEGs. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IdentifyTest : AppTest() {
    private val ladybirdRed = Color.rgb(190, 35, 28) // near the ladybird and the fire ant
    private val mantisGreen = Color.rgb(80, 160, 60) // near the mantis alone
    private val skyBlue = Color.rgb(30, 60, 220) // near no catalog insect

    /**
     * Builds a 32 by 32 bitmap filled with a single colour; the tests pair each colour with the
     * suggestions they expect.
     */
    private fun photo(color: Int) = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }

    /**
     * Clicks the start-identify card, then clicks the sheet option with the given id; single()
     * fails the test if no sheet or more than one is shown.
     */
    private fun chooseImage(home: MainActivity, option: Int) {
        home.findViewById<View>(R.id.cardStartIdentify).performClick()
        idle()
        val sheet = home.supportFragmentManager.fragments.filterIsInstance<ChooseImageBottomSheet>().single()
        sheet.requireView().findViewById<View>(option).performClick()
        idle()
    }

    /** The launched picker or camera, also dropped from the plain started list that next() reads. */
    private fun launched(home: MainActivity) = shadowOf(home).nextStartedActivityForResult.also { next(home) }

    /** Takes a photo with the camera from the home screen; returns the screen that identifies it. */
    private fun identifyFromCamera(home: MainActivity, color: Int): LoadingActivity {
        // Granted before the click, so the capture intent asserted below is expected without a
        // permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        chooseImage(home, R.id.lin_chooseImage_camera)
        val camera = launched(home)
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // The photo goes back as a bitmap in the data extra, the way a capture intent with no
        // output uri returns it; home then starts the loading screen, which next reads below.
        shadowOf(home).receiveResult(camera.intent, Activity.RESULT_OK, Intent().putExtra("data", photo(color)))
        return launch(LoadingActivity::class.java, next(home)!!)
    }

    /**
     * Returns the controller rather than the activity so a test can recreate the screen.
     */
    private fun homeController() = start(MainActivity::class.java).also { next(it.get()) } // drops the onboarding start

    private fun home() = homeController().get()

    /**
     * Waits until screen has started an activity, then removes that intent so the next call sees
     * only later starts.
     */
    private fun started(screen: Activity): Intent {
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        return next(screen)!!
    }

    @Test
    fun cameraPhotoWithSeveralSuggestionsOpensFindMatchAndThenShowsInRecentPhotos() {
        startServer()
        // Buying first puts the app in the paid state; the unpaid test at the end gets the
        // purchase screen instead.
        buy()
        val loading = identifyFromCamera(home(), ladybirdRed)
        val match = started(loading)
        assertEquals(FindMatchActivity::class.java.name, match.component!!.className)
        val model = match.getParcelableExtra<IdentifyInsectResponseModel>("identifyModel")!!
        assertEquals(listOf("Coccinella septempunctata", "Solenopsis invicta"), model.suggestions.map { it.name })
        // Suggestions arrive ordered by falling probability, with the top one first.
        assertTrue(model.suggestions[0].probability!! > model.suggestions[1].probability!!)

        // A fresh home screen must list the photo just identified once its recent-photos block
        // turns visible.
        val controller = homeController()
        val again = controller.get()
        waitFor { again.findViewById<View>(R.id.constraintLayout).visibility == View.VISIBLE }
        val recent = again.findViewById<RecyclerView>(R.id.rvRecentPhotos)
        assertEquals("Coccinella septempunctata", recent.itemAt(0).findViewById<TextView>(R.id.txtTitle).text)
        // Tapping a recent row passes its top suggestion on as the insect extra.
        recent.itemAt(0).performClick()
        assertEquals("Coccinella septempunctata", next(again)!!.getParcelableExtra<SuggestionModel>("insect")!!.name)
        again.findViewById<View>(R.id.txtShowMore).performClick()
        idle()
        val sheet = again.supportFragmentManager.fragments.filterIsInstance<ShowMoreBottomSheet>().single()
        // The show-more sheet has its own recent list, and its first row reopens FindMatchActivity
        // rather than the result screen.
        sheet.requireView().findViewById<RecyclerView>(R.id.rvRecentPhotos).itemAt(0).performClick()
        assertEquals(FindMatchActivity::class.java.name, next(again)!!.component!!.className)
        // Turned with the sheet shown: the rebuilt sheet shows the same history.
        val turned = controller.recreate().get()
        idle()
        val rebuilt = turned.supportFragmentManager.fragments.filterIsInstance<ShowMoreBottomSheet>().single()
        rebuilt.requireView().findViewById<RecyclerView>(R.id.rvRecentPhotos).itemAt(0).performClick()
        assertEquals(FindMatchActivity::class.java.name, next(turned)!!.component!!.className)
    }

    @Test
    @Config(shadows = [RealMediaBitmap::class])
    fun galleryPhotoWithOneSuggestionOpensTheFinalResult() {
        startServer()
        buy()
        // Granted so the picker intent is launched at once and launched below can read it.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val home = home()
        chooseImage(home, R.id.lin_chooseImage_gallery)
        val picker = launched(home)
        // Any content uri works here, as long as the resolver below returns the PNG for it;
        // RealMediaBitmap then decodes those bytes.
        val uri = Uri.parse("content://media/external/images/media/7")
        // PNG ignores the quality value and is lossless, so the decoded pixels keep the exact
        // colour.
        val png = ByteArrayOutputStream().also { photo(mantisGreen).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(app.contentResolver).registerInputStream(uri, ByteArrayInputStream(png.toByteArray()))
        shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        val result = started(launch(LoadingActivity::class.java, next(home)!!))
        assertEquals(FinalResultActivity::class.java.name, result.component!!.className)
        assertEquals("Mantis religiosa", result.getParcelableExtra<SuggestionModel>("insect")!!.name)
    }

    @Test
    fun photoWithNoSuggestionClosesWithAToast() {
        startServer()
        buy()
        val loading = identifyFromCamera(home(), skyBlue)
        // The loading screen finishing itself shows that the empty result was handled.
        waitFor { loading.isFinishing }
        assertEquals("No Insect found, Please try again.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun failedRequestShowsTheDialogAndHomeHidesRecentPhotos() {
        // No server is started here, so the identify request fails.
        buy()
        val home = home()
        // The recent-photos block must already be hidden in this state before identifying starts.
        waitFor { home.findViewById<View>(R.id.constraintLayout).visibility == View.GONE }
        val loading = identifyFromCamera(home, mantisGreen)
        waitFor { ShadowAlertDialog.getLatestAlertDialog() != null }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Failed to Identify", shadowOf(dialog).title)
        // The negative button closes the dialog and finishes the loading screen.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()
        assertTrue(loading.isFinishing)
    }

    @Test
    fun unpaidIdentifyLeadsToThePurchaseScreen() {
        startServer()
        // Without buy(), even with the server up, the loading screen starts the purchase screen.
        val loading = identifyFromCamera(home(), mantisGreen)
        assertEquals(PurchaseActivity::class.java.name, started(loading).component!!.className)
    }
}
