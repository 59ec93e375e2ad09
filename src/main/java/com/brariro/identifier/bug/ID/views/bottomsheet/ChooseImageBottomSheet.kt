/*
 * Bottom sheet offering camera or gallery as the image source; tapping either option runs the
 * matching callback passed in at construction and then closes the sheet. The binding is created in
 * onCreateView and read in onViewCreated, so the view must exist before the listeners are
 * attached.
 */
package com.brariro.identifier.bug.ID.views.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brariro.identifier.bug.ID.databinding.BottomsheetChooseimageBinding

/**
 * Both callbacks default to doing nothing, so a sheet built without arguments still closes when
 * tapped.
 */
class ChooseImageBottomSheet(private val onCameraClicked: () -> Unit = {}, private val onGalleryClicked: () -> Unit = {}) : BottomSheetDialogFragment() {

    // Assigned in onCreateView, which runs before onViewCreated reads it.
    private lateinit var binding: BottomsheetChooseimageBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomsheetChooseimageBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A sheet that the fragment manager rebuilds (after a rotation) has lost the caller's
        // callbacks, so it closes instead of offering options that do nothing.
        if (savedInstanceState != null) dismiss()

        binding.linChooseImageCamera.setOnClickListener {
            // The caller's action runs first, then the sheet closes, whichever option was tapped.
            onCameraClicked.invoke()
            dismiss()
        }

        binding.linChooseImageGallery.setOnClickListener {
            onGalleryClicked.invoke()
            dismiss()
        }
    }
}
