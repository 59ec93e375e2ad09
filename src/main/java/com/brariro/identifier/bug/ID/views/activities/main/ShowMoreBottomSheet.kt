/*
 * Shows a bottom sheet with a two-column grid of past identification results, and on a tap logs an
 * analytics event and opens the next screen for the tapped result. The results are stored in the
 * fragment arguments at construction and read back from there when onViewCreated sets up the grid.
 * A result with more than one suggestion goes whole to FindMatchActivity, and otherwise its first
 * suggestion goes straight to FinalResultActivity.
 */
package com.brariro.identifier.bug.ID.views.activities.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.brariro.identifier.bug.ID.data.model.IdentifyInsectResponseModel
import com.brariro.identifier.bug.ID.databinding.BottomsheetShowMoreBinding
import com.brariro.identifier.bug.ID.views.activities.result.FinalResultActivity
import com.brariro.identifier.bug.ID.views.activities.result.FindMatchActivity
import com.brariro.identifier.bug.ID.views.adapters.RecentPhotosAdapter

/**
 * The list arrives through the constructor and feeds the grid adapter as given. It is kept in
 * the arguments, so a sheet that the fragment manager rebuilds (after a rotation) shows it too.
 */
class ShowMoreBottomSheet(list: List<IdentifyInsectResponseModel> = emptyList()) :
    BottomSheetDialogFragment() {

    /**
     * Runs at construction, before the fragment is attached; the copy into an ArrayList gives the
     * concrete list type that putParcelableArrayList needs.
     */
    init { arguments = Bundle().apply { putParcelableArrayList("list", ArrayList(list)) } }
    /**
     * Read from the arguments on each access rather than cached; the !! holds because the init
     * block stores this key on every construction.
     */
    private val list get() = requireArguments().getParcelableArrayList<IdentifyInsectResponseModel>("list")!!

    private lateinit var binding: BottomsheetShowMoreBinding
    private lateinit var analytics : FirebaseAnalytics
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomsheetShowMoreBinding.inflate(inflater)
        // Set here, before onViewCreated installs the click handler that uses it, so the lateinit
        // field is ready by the first tap.
        analytics = Firebase.analytics
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
    }

    private fun setupViews() {
        binding.rvRecentPhotos.apply {
            this.layoutManager = GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false)
            this.adapter = RecentPhotosAdapter(list) {
                analytics.logEvent("recent_photo_click_history_bottomsheet",null)
                // Example: a result with three suggestions opens the match screen, which shows the
                // first in a card and the other two in a list; a result with one suggestion skips
                // that choice.
                if (it.suggestions.size>1){
                    startActivity(Intent(requireContext(),
                        FindMatchActivity::class.java).apply {
                        putExtra("identifyModel",it)
                    })
                }else{
                    startActivity(Intent(requireContext(), FinalResultActivity::class.java).apply {
                        putExtra("insect",it.suggestions[0])
                    })
                }
            }
        }
    }
}
