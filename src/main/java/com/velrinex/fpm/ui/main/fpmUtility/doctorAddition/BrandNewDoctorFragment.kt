/*
 * Shows its inflated layout and nothing more, and keeps the view binding only while the view
 * exists.
 */
package com.velrinex.fpm.ui.main.fpmUtility.doctorAddition

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.velrinex.fpm.databinding.FragmentBrandNewDoctorBinding

class BrandNewDoctorFragment : Fragment() {

    private var _binding: FragmentBrandNewDoctorBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBrandNewDoctorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here lets the view tree be freed while the fragment object itself
        // may stay alive, for instance on the back stack.
        _binding = null
    }
}
