/*
 * Feeds the onboarding ViewPager from a fixed list of fragments; with this behavior only the
 * visible page is resumed, and the others stay started.
 */
package com.brariro.identifier.bug.ID.views.activities.onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * One page per fragment, in list order.
 */
class OnBoardingPagerAdapter(fragmentManager: FragmentManager, private val list: List<Fragment>) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = list.size

    /**
     * A position outside 0 until list.size throws IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): Fragment = list[position]
}
