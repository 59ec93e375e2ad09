/*
 * Shows the BiteBugModel handed over in the launching Intent as a title, two descriptions and a
 * header image, and wires a back button and a chat button. getDataFromIntent has to run before
 * setupViews, because setupViews reads the field it fills.
 */
package com.brariro.identifier.bug.ID.views.activities.bitebug

import android.content.Intent
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.brariro.identifier.bug.ID.data.model.BiteBugModel
import com.brariro.identifier.bug.ID.databinding.ActivityBiteBugDetailBinding
import com.brariro.identifier.bug.ID.views.activities.chat.ChatActivity
import com.squareup.picasso.Picasso
import androidx.appcompat.app.AppCompatActivity

class BiteBugDetailActivity : AppCompatActivity() {

    /**
     * Stays null when the Intent has no extras or no "bite_bug_model" entry; every read uses ?. so
     * the texts are then set to null and no image is loaded.
     */
    private var biteBugModel: BiteBugModel? = null

    private lateinit var binding: ActivityBiteBugDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBiteBugDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        getDataFromIntent()
        setupViews()
    }

    private fun getDataFromIntent() {
        intent?.extras?.let {
            // The key must match the one BiteBugMenuActivity uses with putExtra.
            biteBugModel = it.getParcelable<BiteBugModel>("bite_bug_model")
        }
    }

    private fun setupViews() {
        binding.txtDesc1.text = biteBugModel?.description1
        binding.txtDesc2.text = biteBugModel?.description2
        binding.txtTitle.text = biteBugModel?.title
        biteBugModel?.let {
            // Picasso loads into the header image asynchronously; this is skipped entirely when no
            // model arrived.
            Picasso.get().load(it.url).into(binding.imgBiteBugHeader)
        }

        binding.iconBack.setOnClickListener {
            finish()
        }

        binding.constGoToChat.setOnClickListener {
            // Chat opens on top of this screen, so Back returns here; the click is logged to
            // analytics after the launch is requested.
            startActivity(Intent(this, ChatActivity::class.java))
            FirebaseAnalytics.getInstance(this)
                .logEvent("count_of_click_on_chatbot_bites_screen", null)
        }
    }
}
