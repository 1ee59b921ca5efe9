/*
 * Abstract pass-through of FragmentStatePagerAdapter; subclasses supply the items and their count.
 */
package com.velrinex.fpm.ui.main.adapter

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

abstract class SmartFragmentStatePagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm)
