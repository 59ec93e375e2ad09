/*
 * First onboarding page; the Fragment constructor inflates the given layout.
 */
package com.brariro.identifier.bug.ID.views.activities.onboarding

import androidx.fragment.app.Fragment
import com.brariro.identifier.bug.ID.R

class OnBoarding1Fragment : Fragment(R.layout.fragment_on_boarding1)
