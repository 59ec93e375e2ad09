/*
 * Shows bite bugs in a two-column grid. Tapping an item opens BiteBugDetailActivity with the
 * tapped model as an Intent extra and logs an analytics event. The back icon closes the screen,
 * and the info icon shows a warning-style popup with a medical disclaimer. analytics is assigned
 * in onCreate before setupViews, because the item-click lambda reads it when a tap happens.
 */
package com.brariro.identifier.bug.ID.views.activities.bitebug

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.brariro.identifier.bug.ID.R
import com.brariro.identifier.bug.ID.databinding.ActivityBiteBugMenuBinding
import com.brariro.identifier.bug.ID.views.adapters.BiteBugMenuRvAdapter
import com.saadahmedev.popupdialog.PopupDialog

class BiteBugMenuActivity : AppCompatActivity() {

    /**
     * Read only inside the item-click lambda, so it is always initialised before any tap can
     * occur.
     */
    private lateinit var analytics: FirebaseAnalytics

    private lateinit var binding: ActivityBiteBugMenuBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBiteBugMenuBinding.inflate(layoutInflater)
        setContentView(binding.root)
        analytics = Firebase.analytics
        setupViews()
    }

    private fun setupViews() {
        // Span count 2: items fill rows of two, left to right.
        binding.rvBiteBugs.layoutManager = GridLayoutManager(this, 2)
        // The adapter takes a click callback whose argument is the tapped model. It is stored
        // under "bite_bug_model", the key BiteBugDetailActivity reads back with getParcelable, so
        // both sides must keep the same key.
        binding.rvBiteBugs.adapter = BiteBugMenuRvAdapter {
            val intent = Intent(this, BiteBugDetailActivity::class.java)
            intent.putExtra("bite_bug_model", it)
            startActivity(intent)
            analytics.logEvent("count_of_itemclick_in_bugbite_page", null)
        }
        binding.iconBack.setOnClickListener {
            finish()
        }
        binding.iconInfoTickBites.setOnClickListener {
            // A new popup is built on each tap. Colours are passed as resource ids, and the action
            // button's callback only dismisses the dialog.
            PopupDialog.getInstance(this).statusDialogBuilder()
                .createWarningDialog()
                .setHeading("Info")
                .setDescriptionTextColor(R.color.white)
                .setHeadingTextColor(R.color.white)
                .setBackgroundColor(R.color.accentBackgroundColor)
                .setActionButtonBackgroundColor(R.color.white)
                .setActionButtonTextColor(R.color.accentBackgroundColor)
                .setActionButtonText("ok")
                .setDescription(
                    "The data is only for more information and\n" +
                            "you should see a doctor to\n" +
                            "treat insect bites"
                )
                .build { dialog ->
                    dialog.dismiss()
                }
                .show()
        }
    }
}
