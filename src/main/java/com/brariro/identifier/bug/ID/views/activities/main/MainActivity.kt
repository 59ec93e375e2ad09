/*
 * Serves as the home screen: it routes taps to other screens, loads the user's past
 * identifications into a horizontal list, and starts a new identification from a camera or gallery
 * image. onCreate must call checkUsername before getRecentPhotos, because the history request
 * reads the username back from BugDatabase. The history list is kept in insectRecentPhotos so the
 * Show More sheet can reuse it without another request. A picked or captured image is JPEG-encoded
 * into a base64 data URI, stored in the top-level IMAGE_BASE64, and only then is LoadingActivity
 * started, so that screen can read it.
 */
package com.brariro.identifier.bug.ID.views.activities.main

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.brariro.identifier.bug.ID.data.BugDatabase
import com.brariro.identifier.bug.ID.data.api.getRetrofit
import com.brariro.identifier.bug.ID.data.model.IdentifyInsectResponseModel
import com.brariro.identifier.bug.ID.data.model.SnapHistoryRequestModel
import com.brariro.identifier.bug.ID.databinding.ActivityMainBinding
import com.brariro.identifier.bug.ID.views.activities.bitebug.BiteBugMenuActivity
import com.brariro.identifier.bug.ID.views.activities.onboarding.OnBoardingActivity
import com.brariro.identifier.bug.ID.views.activities.purchase.PurchaseActivity
import com.brariro.identifier.bug.ID.views.activities.result.FinalResultActivity
import com.brariro.identifier.bug.ID.views.activities.result.LoadingActivity
import com.brariro.identifier.bug.ID.views.activities.search.SearchActivity
import com.brariro.identifier.bug.ID.views.adapters.RecentPhotosAdapter
import com.brariro.identifier.bug.ID.views.bottomsheet.ChooseImageBottomSheet
import com.permissionx.guolindev.PermissionX
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.ByteArrayOutputStream

/**
 * Holds the image shared across activities, always in the form "data:image/jpeg;base64,<payload>".
 * Each launcher writes it right before starting LoadingActivity, so a newer image replaces the
 * previous one.
 */
var IMAGE_BASE64: String? = null

class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding

    lateinit var analytics: FirebaseAnalytics

    /**
     * Stays null until the history request returns a body, so Show More does nothing before then.
     */
    private var insectRecentPhotos: List<IdentifyInsectResponseModel>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Obtain the FirebaseAnalytics instance.
        analytics = Firebase.analytics

        checkUsername()

        checkShowOnboarding()

        setupViews()

        getRecentPhotos()
    }

    /**
     * Runs asynchronously through Retrofit's enqueue. Both callbacks run on the main thread, which
     * is why they can touch the views directly.
     */
    private fun getRecentPhotos() {
        getRetrofit().getSnapHistory(SnapHistoryRequestModel(BugDatabase.getUsername(this)))
            .enqueue(object : Callback<List<IdentifyInsectResponseModel>> {
                override fun onResponse(
                    call: Call<List<IdentifyInsectResponseModel>>,
                    response: Response<List<IdentifyInsectResponseModel>>
                ) {
                    Log.i("LOG25", "onResponse: ${response.body()}")

                    response.body()?.let { list ->
                        insectRecentPhotos = list
                        // Only a non-empty list makes the recent-photos section visible. An empty
                        // list leaves it as the layout set it, but the adapter is still attached.
                        if (list.isNotEmpty()) {
                            binding.constraintLayout.visibility = View.VISIBLE
                        }

                        binding.rvRecentPhotos.layoutManager = LinearLayoutManager(
                            this@MainActivity,
                            LinearLayoutManager.HORIZONTAL,
                            false
                        )

                        binding.rvRecentPhotos.adapter = RecentPhotosAdapter(list) {
                            val nextIntent = Intent(this@MainActivity, FinalResultActivity::class.java)
                            // Opens the detail screen with the first suggestion of the tapped
                            // history item as the "insect" extra.
                            nextIntent.putExtra("insect", it.suggestions[0])
                            startActivity(nextIntent)

                            analytics.logEvent("recent_photo_home_page", null)
                        }
                    } ?: run {
                        binding.constraintLayout.visibility
                    }
                }

                override fun onFailure(call: Call<List<IdentifyInsectResponseModel>>, t: Throwable) {
                    Log.i("LOG25", "onResponse: ${t.message}")

                    // A failed request hides the whole recent-photos section.
                    binding.constraintLayout.visibility = View.GONE
                }

            })
    }

    private fun checkUsername() {
        BugDatabase.saveUsername(this)
    }

    private fun checkShowOnboarding() {
        // The flag is set right after the onboarding screen is launched, so onboarding appears
        // only once, even if the user leaves it early. MainActivity stays underneath in the back
        // stack.
        if (!BugDatabase.isOnBoardingShown(this)) {
            startActivity(Intent(this, OnBoardingActivity::class.java))
            BugDatabase.didShowOnBoarding(this)
        }
    }

    private fun setupViews() {
        binding.txtShowMore.text =
            SpannableString("Show More").apply {
                // Underlines the whole label: the span runs from 0 to length, which is 9 for "Show
                // More".
                setSpan(UnderlineSpan(), 0, length, 0)
            }

        binding.cardBiteBug.setOnClickListener {
            startActivity(Intent(this, BiteBugMenuActivity::class.java))
            analytics.logEvent("bug_bite_home_page", null)
        }

        binding.cardSettings.setOnClickListener {
            startActivity(Intent(this, SettingsActivity::class.java))
            analytics.logEvent("settings_home_page", null)
        }

        binding.cardSearchInsect.setOnClickListener {
            startActivity(Intent(this, SearchActivity::class.java))
            analytics.logEvent("search_box_home_page", null)
        }

        binding.cardStartIdentify.setOnClickListener {
            chooseImage()

            analytics.logEvent("identify_home_page", null)
        }

        binding.txtShowMore.setOnClickListener {
            insectRecentPhotos?.let {
                // The sheet gets the list from the last successful history call. The analytics
                // event is logged even when no list has arrived yet.
                ShowMoreBottomSheet(it).show(supportFragmentManager, null)
            }

            analytics.logEvent("show_more_home_page", null)
        }

        binding.cardOffer.setOnClickListener {
            analytics.logEvent("offer_home_page", null)
            startActivity(Intent(this, PurchaseActivity::class.java))
        }
    }

    private fun chooseImage() {
        // Shows a sheet offering camera or gallery. Each path first asks for its runtime
        // permission through PermissionX, and a denial only shows a toast.
        ChooseImageBottomSheet(
            onCameraClicked = {
                PermissionX.init(this)
                    .permissions(Manifest.permission.CAMERA)
                    .request { allGranted, grantedList, deniedList ->
                        if (allGranted) {
                            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                            resultLauncher.launch(intent)
                        } else {
                            Toast.makeText(
                                this,
                                "Camera permission is denied.",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
            },
            onGalleryClicked = {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    PermissionX.init(this)
                        .permissions(Manifest.permission.READ_MEDIA_IMAGES)
                        .request { allGranted, grantedList, deniedList ->
                            if (allGranted) {
                                selectImageFromGalleryResult.launch(
                                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                                )
                            } else {
                                Toast.makeText(
                                    this,
                                    "Gallery permission is denied.",
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                } else {
                    PermissionX.init(this)
                        .permissions(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .request { allGranted, grantedList, deniedList ->
                            if (allGranted) {
                                selectImageFromGalleryResult.launch(
                                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                                )
                            } else {
                                Toast.makeText(
                                    this,
                                    "Gallery permission is denied.",
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                }
            }
        ).show(supportFragmentManager, null)
    }

    /**
     * Launchers are created as property initializers because registerForActivityResult must be
     * called before the activity reaches STARTED. Registering inside a click handler would throw.
     */
    private val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                val data: Intent? = result.data
                if (data != null) {
                    // Since ACTION_IMAGE_CAPTURE is sent without an output URI, the camera returns
                    // only a small thumbnail Bitmap under the "data" extra.
                    val bitmap = data.extras?.get("data") as Bitmap

                    val byteArrayOutputStream = ByteArrayOutputStream()

                    // The camera thumbnail is encoded at quality 100, while the full-size gallery
                    // image below uses 30.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
                    val byteArray = byteArrayOutputStream.toByteArray()
                    // Base64.DEFAULT inserts line breaks every 76 characters, and these stay
                    // inside the data URI.
                    val base64Data = Base64.encodeToString(byteArray, Base64.DEFAULT)

                    Log.i("LOG24", "data:image/jpeg;base64,$base64Data: ")

                    IMAGE_BASE64 = "data:image/jpeg;base64,$base64Data"

                    startActivity(Intent(this, LoadingActivity::class.java))
                }
            }
        }

    private val selectImageFromGalleryResult = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri: Uri? ->
        uri?.let {
            // Decodes the full-resolution image from the content URI on the main thread before
            // compressing it.
            val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri)

            val byteArrayOutputStream = ByteArrayOutputStream()

            bitmap.compress(Bitmap.CompressFormat.JPEG, 30, byteArrayOutputStream)
            val byteArray = byteArrayOutputStream.toByteArray()
            val base64Data = Base64.encodeToString(byteArray, Base64.DEFAULT)

            Log.i("LOG24", "data:image/jpeg;base64,$base64Data: ")

            IMAGE_BASE64 = "data:image/jpeg;base64,$base64Data"

            Log.i("LOG25", "HELLP : $IMAGE_BASE64: ")

            startActivity(Intent(this, LoadingActivity::class.java))
        }
    }
}
