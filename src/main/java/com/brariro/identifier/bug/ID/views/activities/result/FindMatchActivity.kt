/*
 * Shows the candidate matches from one identification, with the top suggestion in its own card and
 * the rest in a vertical list. setupViews runs first so that the list has its layout manager
 * before getMatch gives it an adapter built from the "identifyModel" extra. Tapping the card or a
 * list row opens FinalResultActivity for that suggestion and logs a separate analytics event for
 * each kind of tap.
 */
package com.brariro.identifier.bug.ID.views.activities.result

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.brariro.identifier.bug.ID.data.model.IdentifyInsectResponseModel
import com.brariro.identifier.bug.ID.databinding.ActivityFindMatchBinding
import com.brariro.identifier.bug.ID.views.adapters.FindMatchAdapter
import com.squareup.picasso.Picasso

class FindMatchActivity : AppCompatActivity() {
    private lateinit var binding: ActivityFindMatchBinding
    private lateinit var analytics: FirebaseAnalytics
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFindMatchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        analytics = Firebase.analytics
        setupViews()
        getMatch()
    }

    private fun getMatch() {
        val extras = intent.extras
        // With no extras or no model the screen stays empty and is not closed, unlike
        // FinalResultActivity.
        if (extras != null) {
            val model = extras.getParcelable<IdentifyInsectResponseModel>("identifyModel")
            if (model != null) {
                binding.rvOtherResults.apply {
                    // subList(1, size) skips the first suggestion, which has its own card; with
                    // three suggestions the list shows indexes 1 and 2.
                    this.adapter = FindMatchAdapter(model.suggestions.subList(1, model.suggestions.size)) {
                        startActivity(Intent(this@FindMatchActivity,
                            FinalResultActivity::class.java).apply {
                            putExtra("insect",it)
                        })
                        analytics.logEvent("count_of_click_on_other_result",null)
                    }
                }
                binding.txt1Name.text = model.suggestions[0].name
                // The probability is scaled to a whole percent by truncation: 0.876 becomes 87.6
                // and then "87% possibility", and a null probability reads as 100%.
                binding.txt1Possibility.text = "${((model.suggestions[0].probability ?: 1).toDouble() * 100).toInt()}% possibility"
                Picasso.get().load(model.suggestions[0].similar_images?.get(0)?.url).into(binding.img1)
                binding.card1.setOnClickListener {
                    startActivity(Intent(this@FindMatchActivity,
                        FinalResultActivity::class.java).apply {
                        putExtra("insect",model.suggestions[0])
                    })
                    analytics.logEvent("count_of_click_on_first_result",null)
                }
            }
        }
    }

    private fun setupViews() {
        binding.rvOtherResults.apply {
            this.layoutManager = LinearLayoutManager(this@FindMatchActivity)
        }
        binding.iconBack.setOnClickListener {
            finish()
        }
    }
}
