/*
 * Shows a waiting screen while an insect photo is identified, then moves on to the matching result
 * screen. In onCreate, a recorded purchase starts the request; otherwise the screen waits two
 * seconds and replaces itself with PurchaseActivity. identifyInsect sends the shared IMAGE_BASE64
 * string with the stored username through retrofit. The callback picks the next screen from the
 * number of suggestions returned. Any reply without a body, and any network failure, instead shows
 * a dialog whose Back button closes the screen.
 */
package com.brariro.identifier.bug.ID.views.activities.result

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.brariro.identifier.bug.ID.data.BugDatabase
import com.brariro.identifier.bug.ID.data.api.retrofit
import com.brariro.identifier.bug.ID.data.model.IdentifyInsectResponseModel
import com.brariro.identifier.bug.ID.data.model.IdentifyRequestModel
import com.brariro.identifier.bug.ID.databinding.ActivityLoadingBinding
import com.brariro.identifier.bug.ID.views.activities.main.IMAGE_BASE64
import com.brariro.identifier.bug.ID.views.activities.purchase.PurchaseActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoadingActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before setupViews reads binding.cardOffer, so that order must be kept.
     */
    private lateinit var binding: ActivityLoadingBinding

    /**
     * Must be set before setupViews, because the offer card's click handler logs through it.
     */
    private lateinit var analytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoadingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        analytics = Firebase.analytics
        setupViews()

        // Purchase gate: only a true result leads to the network call, and the other branch never
        // identifies anything.
        if (BugDatabase.isBought(this)){
            identifyInsect()
        }else{
            // The delay runs in lifecycleScope, so destroying the activity during the 2000 ms wait
            // cancels it and the purchase screen is not opened.
            lifecycleScope.launch {
                delay(2000)
                finish()
                startActivity(Intent(this@LoadingActivity, PurchaseActivity::class.java))
            }
        }
    }

    private fun identifyInsect() {
        // The logged model turns a null image into an empty string, but this is only for the log,
        // since the request below runs only for a non-null image.
        Log.i("LOG24", "identifyInsect: ${
            IdentifyRequestModel(
                IMAGE_BASE64?:"",
                BugDatabase.getUsername(this@LoadingActivity)
            )
        }")
        // With no image no request is made, and the screen stays open until the user leaves it.
        if (IMAGE_BASE64!=null){
            // enqueue returns at once, and exactly one of onResponse or onFailure is called later.
            retrofit.identifyInsectFromImage(
                IdentifyRequestModel(
                    IMAGE_BASE64!!,
                    BugDatabase.getUsername(this@LoadingActivity)
                )
            ).enqueue(object : Callback<IdentifyInsectResponseModel?> {
                override fun onResponse(
                    call: Call<IdentifyInsectResponseModel?>,
                    response: Response<IdentifyInsectResponseModel?>
                ) {
                    Log.i("LOG23", "onFailure: ${response.body()}")
                    Log.i("LOG23", "onFailure: ${response.errorBody()}")
                    Log.i("LOG23", "onFailure: ${response.code()}")
                    // Retrofit's body() is null for any non-2xx response, so server errors land in
                    // the dialog branch below.
                    if (response.body()!=null){
                        if (response.body()!!.suggestions.isNotEmpty()){
                            // Holds the loading screen for 1200 ms before navigating. The
                            // coroutine is cancelled if the activity is destroyed first.
                            lifecycleScope.launch {
                                delay(1200)
                                // With 3 suggestions, the whole response goes to
                                // FindMatchActivity. With exactly 1, only suggestions[0] goes to
                                // FinalResultActivity. putExtra needs these objects to be
                                // Parcelable or Serializable.
                                if (response.body()!!.suggestions.size>1){
                                    val intent = Intent(this@LoadingActivity, FindMatchActivity::class.java)
                                    intent.putExtra("identifyModel", response.body()!!)
                                    startActivity(intent)
                                    finish()
                                }else{
                                    val intent = Intent(this@LoadingActivity, FinalResultActivity::class.java)
                                    intent.putExtra("insect", response.body()!!.suggestions[0])
                                    startActivity(intent)
                                    finish()
                                }
                            }
                        }else{
                            // An empty suggestion list closes the screen and then shows a short
                            // toast.
                            finish()
                            Toast.makeText(this@LoadingActivity, "No Insect found, Please try again.", Toast.LENGTH_SHORT).show()
                        }
                    }else{
                        AlertDialog.Builder(this@LoadingActivity)
                            .setTitle("Failed to Identify")
                            .setMessage("Please try again")
                            .setNegativeButton("Back") { dialog, which ->
                                finish()
                            }
                            .show()
                    }
                }

                // Called when no HTTP response was received, for example when the connection
                // fails.
                override fun onFailure(
                    call: Call<IdentifyInsectResponseModel?>,
                    t: Throwable
                ) {
                    AlertDialog.Builder(this@LoadingActivity)
                        .setTitle("Failed to Identify")
                        .setMessage("Please try again")
                        .setNegativeButton("Back") { dialog, which ->
                           finish()
                        }
                        .show()
                    Log.i("LOG23", "onFailure: ${t.localizedMessage}")
                    Log.i("LOG23", "onFailure: ${t.message}")
                    t.printStackTrace()
                    Log.i("LOG23", "onFailure: ${Unit}")
                }

            })
        }
    }

    /**
     * The offer card stays clickable during the wait, and it opens the purchase screen without
     * closing this one.
     */
    private fun setupViews() {
        binding.cardOffer.setOnClickListener {
            analytics.logEvent("count_of_offer_section_in_loading_click", null)
            startActivity(Intent(this, PurchaseActivity::class.java))
        }
    }
}
