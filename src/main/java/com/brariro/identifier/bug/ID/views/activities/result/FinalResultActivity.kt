/*
 * Shows the details of one insect suggestion, read from the intent extra "insect", in a collapsing
 * toolbar layout. onCreate first wires the toolbar, the taxonomy link and the chat links in
 * setupViews, then fills the image and taxonomy fields in getData, which closes the activity when
 * the extras or the model are missing. A text field holding an empty string has its whole card or
 * row hidden instead of showing blank. The question list and the chat button both open
 * ChatActivity, and the list also passes the tapped question as "message".
 */
package com.brariro.identifier.bug.ID.views.activities.result

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.brariro.identifier.bug.ID.R
import com.brariro.identifier.bug.ID.data.model.SuggestionModel
import com.brariro.identifier.bug.ID.databinding.ActivityFinalResultBinding
import com.brariro.identifier.bug.ID.views.activities.chat.ChatActivity
import com.brariro.identifier.bug.ID.views.adapters.BugQuestionRvAdapter
import com.squareup.picasso.Picasso

class FinalResultActivity : AppCompatActivity() {
    private lateinit var binding: ActivityFinalResultBinding
    /**
     * Holds the model once getData has read it; it stays null when the extra is absent.
     */
    private var suggestionModel : SuggestionModel ?= null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFinalResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Order matters: suggestionModel is set only in getData. Anything setupViews reads from
        // it still sees null, so the title comes from the intent's model.
        setupViews()
        getData()
    }

    private fun getData() {
        val extras = intent.extras
        if (extras != null){
            val model = extras.getParcelable<SuggestionModel>("insect")
            if (model != null) {
                suggestionModel = model
                // Only the first similar image is loaded, as the header image.
                Picasso.get().load(model.similar_images?.get(0)?.url)
                    .into(binding.expandedImage)
                // Emptiness is tested against the empty string only; the same show-or-hide step
                // repeats for class, phylum, family, order, genus and description, and each hides
                // its own container.
                if (model.commonName != ""){
                    binding.txtInsectCommonName.text = model.commonName
                }else{
                    binding.linCommonName.visibility = View.GONE
                }
                if (model.className != ""){
                    binding.txtClass.text = model.className
                }else{
                    binding.cardClass.visibility = View.GONE
                }
                if (model.phylum != ""){
                    binding.txtPhylum.text = model.phylum
                }else{
                    binding.cardPhylum.visibility = View.GONE
                }
                if (model.family != ""){
                    binding.txtFamily.text = model.family
                }else{
                    binding.cardFamily.visibility = View.GONE
                }
                if (model.order != ""){
                    binding.txtOrtder.text = model.order
                }else{
                    binding.cardOrtder.visibility = View.GONE
                }
                if (model.genus != ""){
                    binding.txtGenus.text = model.genus
                }else{
                    binding.cardGenus.visibility = View.GONE
                }
                if (model.description != ""){
                    binding.txtDescription.text = model.description
                }else{
                    binding.linDescription.visibility = View.GONE
                }
            }else{
                // A missing model ends the screen, though setupViews has already run by then.
                finish()
            }
        }else{
            finish()
        }
    }

    private fun setupViews() {
        val toolbarLayout = findViewById<CollapsingToolbarLayout>(R.id.toolbar_layout)
        // With no extras or no model the safe calls give a null title, and getData then finishes
        // the activity.
        val title = intent?.extras?.getParcelable<SuggestionModel>("insect")?.name
        toolbarLayout.title = title
        // The white color is applied only to the title in its collapsed state.
        toolbarLayout.setCollapsedTitleTextColor(resources.getColor(R.color.white))
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.iconInfoTickBites.setOnClickListener {
            startActivity(Intent(this, TaxonomyActivity::class.java))
        }
        binding.constGoToChat.setOnClickListener {
            startActivity(Intent(this, ChatActivity::class.java))
        }
        binding.rvQuestions.apply {
            this.layoutManager = LinearLayoutManager(this@FinalResultActivity)
            // The list holds one fixed question; tapping it opens the chat with that text as the
            // "message" extra, whereas constGoToChat opens the chat with no message.
            this.adapter = BugQuestionRvAdapter(listOf("What is the shape of the bite wound?")) {
                startActivity(Intent(this@FinalResultActivity,ChatActivity::class.java).apply {
                    putExtra("message",it)
                })
            }
        }
    }

}
