/*
 * Displays the settings screen, where every control leads somewhere else. The back icon closes
 * this screen, two cards open external legal pages in whatever app handles ACTION_VIEW for a web
 * URI, and two offer controls open PurchaseActivity. Both offer controls log the same event name,
 * so analytics cannot tell them apart.
 */
package com.brariro.identifier.bug.ID.views.activities.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.brariro.identifier.bug.ID.databinding.ActivitySettingsBinding
import com.brariro.identifier.bug.ID.views.activities.purchase.PurchaseActivity

class SettingsActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupViews()
    }

    private fun setupViews() {
        binding.iconBack.setOnClickListener {
            // Closes this activity and returns to whichever screen started it.
            finish()
        }

        binding.cardPrivacyPolicy.setOnClickListener {
            // An implicit view Intent for a web URI, so the device's browser or another matching
            // app shows the page.
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data =
                Uri.parse("https://policies.example/privacy")
            startActivity(intent)
        }

        binding.cardTermsOfUse.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data =
                Uri.parse("https://policies.example/terms")
            startActivity(intent)
        }

        // The card and the button below do exactly the same thing.
        binding.cardOffer.setOnClickListener {
            Firebase.analytics.logEvent("count_go_purchase_page_by_setting_page", null)
            startActivity(Intent(this, PurchaseActivity::class.java))
        }

        binding.btnOffer.setOnClickListener {
            Firebase.analytics.logEvent("count_go_purchase_page_by_setting_page", null)
            startActivity(Intent(this, PurchaseActivity::class.java))
        }
    }
}
