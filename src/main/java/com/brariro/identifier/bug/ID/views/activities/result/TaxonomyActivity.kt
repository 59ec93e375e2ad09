/*
 * Shows a fixed reference screen that explains five taxonomic ranks, from Phylum down to Genus.
 * onCreate inflates the view binding and then calls setupViews. setupViews puts the ranks in a
 * vertical list and wires the back icon. The data never changes at runtime and nothing is read
 * from the intent, so every visit shows the same content.
 */
package com.brariro.identifier.bug.ID.views.activities.result

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.brariro.identifier.bug.ID.databinding.ActivityTaxonomyBinding
import com.brariro.identifier.bug.ID.views.adapters.RvTaxonomyAdapter

class TaxonomyActivity : AppCompatActivity() {

    private lateinit var binding: ActivityTaxonomyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTaxonomyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViews()
    }

    private fun setupViews() {
        // A LinearLayoutManager built with only a context lays the rows out vertically, one per
        // rank.
        binding.rvInformation.layoutManager = LinearLayoutManager(this@TaxonomyActivity)
        // Each Pair is one row: first is the rank name and second is its description. The list
        // order, from Phylum to Genus, is the order shown on screen, and adding or removing a Pair
        // changes the row count to match.
        binding.rvInformation.adapter = RvTaxonomyAdapter(
            listOf(
                Pair(
                    "Phylum",
                    "A high-level taxonomic rank representing a major group of organisms with shared characteristics. Insects belong to the phylum \"Arthropoda,\" which includes jointed-legged animals."
                ),
                Pair(
                    "Class",
                    "A taxonomic rank below the phylum and above the order, grouping insects with similar features. Insects are classified in the class \"Insecta."
                ),
                Pair(
                    "Order",
                    "A rank below the class and above the family, organizing insects with common traits. For example, beetles are part of the order \"Coleoptera.\""
                ),
                Pair(
                    "Family",
                    "A taxonomic rank below the order and above the genus, grouping closely related insects. Families contain species with significant similarities, like the \"Scarabaeidae\" family, which includes scarab beetles."
                ),
                Pair(
                    "Genus",
                    "A rank below the family and above the species, grouping closely related species of insects. For instance, \"Apis\" is the genus name for various species of honeybees."
                )
            )
        )
        // Back only finishes this activity, so the user returns to whichever screen opened it.
        binding.iconBack.setOnClickListener {
            finish()
        }
    }
}
