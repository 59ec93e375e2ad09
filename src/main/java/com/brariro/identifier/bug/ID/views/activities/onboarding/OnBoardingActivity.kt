/*
 * Runs a three-page onboarding pager whose Next button moves forward one page at a time and closes
 * the activity from the last page. A page-change listener keeps viewpagerPosition in step with the
 * pager, swipes included, and the button reads that field to decide between advancing and
 * finishing.
 */
package com.brariro.identifier.bug.ID.views.activities.onboarding

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.brariro.identifier.bug.ID.databinding.ActivityOnBoardingBinding

class OnBoardingActivity : AppCompatActivity() {
    private lateinit var binding: ActivityOnBoardingBinding
    /**
     * Index of the selected page, 0 to 2, changed only by onPageSelected.
     */
    private var viewpagerPosition = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnBoardingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViewPager()
        setupViews()
    }

    private fun setupViews() {
        binding.btnNext.setOnClickListener {

            // Pages are indexed 0 to 2: on page 0 or 1 a tap moves one page forward, and on page 2
            // it ends the activity.
            if (viewpagerPosition < 2) {
                binding.viewPager.currentItem = binding.viewPager.currentItem + 1
            } else {
                finish()
            }
        }
    }

    private fun initViewPager() {
        val list = listOf<Fragment>(
            OnBoarding1Fragment(), OnBoarding2Fragment(), OnBoarding3Fragment()
        )
        val adapter = OnBoardingPagerAdapter(
            supportFragmentManager, list
        )
        binding.viewPager.adapter = adapter

        binding.viewPager.setOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                viewpagerPosition = position
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }
}
