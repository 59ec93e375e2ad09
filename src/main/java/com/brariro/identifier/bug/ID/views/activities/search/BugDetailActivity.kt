/*
 * Shows details for one bug whose name and image URL arrive as intent extras. onCreate inflates
 * the binding, then getDataFromIntent shows the name and image and starts an asynchronous lookup
 * by name. When the lookup returns, its callback fills each taxonomy field, or hides that field's
 * card when the server sends an empty string. setupViews wires the chat button, takes the toolbar
 * title from the same name extra and lets the navigation icon close the screen.
 */
package com.brariro.identifier.bug.ID.views.activities.search

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.brariro.identifier.bug.ID.R
import com.brariro.identifier.bug.ID.data.api.getRetrofit
import com.brariro.identifier.bug.ID.data.model.InsectModel
import com.brariro.identifier.bug.ID.databinding.ActivityBugDetailBinding
import com.brariro.identifier.bug.ID.views.activities.chat.ChatActivity
import com.squareup.picasso.Picasso
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BugDetailActivity : AppCompatActivity() {

    /**
     * Set once in onCreate, and every other method reads views through it, so none of them may run
     * before inflation.
     */
    private lateinit var binding: ActivityBugDetailBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBugDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must follow setContentView because it writes into the bound views.
        getDataFromIntent()
        setupViews()


    }

    private fun getDataFromIntent() {
        intent.extras?.let { bundle ->
            bundle.getString("bugName")?.let {
                binding.txtInsectName.text = it
                getDataFromServer(it)
            }

            // The image loads independently of the name, so a missing bugImg leaves only the
            // header image unset.
            bundle.getString("bugImg")?.let {
                Picasso.get().load(it).into(binding.expandedImage)
            }
        }
    }

    private fun getDataFromServer(bugName: String) {
        getRetrofit().getDetailFromName(bugName).enqueue(object : Callback<InsectModel> {
            override fun onResponse(call: Call<InsectModel>, response: Response<InsectModel>) {
                // A null body, as Retrofit gives for a non-success HTTP response, falls through to
                // the toast below and leaves every section as laid out.
                response.body()?.let { insectModel ->

                    if (insectModel.commonName != ""){
                        binding.txtInsectCommonName.text = insectModel.commonName
                    }else {
                        binding.linCommonName.visibility = View.GONE
                    }

                    if (insectModel.className != ""){
                        binding.txtClass.text = insectModel.className
                    }else {
                        binding.cardClass.visibility = View.GONE
                    }

                    if (insectModel.phylum != ""){
                        binding.txtPhylum.text = insectModel.phylum
                    }else {
                        binding.cardPhylum.visibility = View.GONE
                    }

                    if (insectModel.family != ""){
                        binding.txtFamily.text = insectModel.family
                    }else {
                        binding.cardFamily.visibility = View.GONE
                    }

                    if (insectModel.order != ""){
                        binding.txtOrtder.text = insectModel.order
                    }else {
                        binding.cardOrtder.visibility = View.GONE
                    }

                    if (insectModel.genus != ""){
                        binding.txtGenus.text = insectModel.genus
                    }else {
                        binding.cardGenus.visibility = View.GONE
                    }

                    if (insectModel.description != ""){
                        binding.txtDescription.text = insectModel.description
                    }else {
                        binding.linDescription.visibility = View.GONE
                    }



                } ?: run {
                    Toast.makeText(this@BugDetailActivity, "Failed retrieve details from server..", Toast.LENGTH_SHORT).show()
                }
            }

            // Network or parsing failures only show a toast, and the name and image set from the
            // extras stay on screen.
            override fun onFailure(call: Call<InsectModel>, error: Throwable) {
                Toast.makeText(this@BugDetailActivity, "Failed retrieve details from server..", Toast.LENGTH_SHORT).show()
            }

        })
    }

    private fun setupViews() {
        binding.constGoToChat.setOnClickListener {
            // Opens the chat screen with the default flag set to true, and this screen stays on
            // the back stack.
            val intent = Intent(this,ChatActivity::class.java)
            intent.putExtra("default",true)
            startActivity(intent)
        }

        val toolbarLayout = findViewById<CollapsingToolbarLayout>(R.id.toolbar_layout)
        // Reads the bugName extra again, so the toolbar title is null when that extra is missing.
        val title = intent?.extras?.getString("bugName")
        toolbarLayout.title = title
        toolbarLayout.setCollapsedTitleTextColor(resources.getColor(R.color.white))

        binding.toolbar.apply {
            setNavigationOnClickListener {
                finish()
            }
        }
    }
}
