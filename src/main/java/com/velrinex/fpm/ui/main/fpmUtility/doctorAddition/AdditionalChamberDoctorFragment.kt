/*
 * Inflates the view binding for its layout and returns its root, with no further logic; the
 * binding lives only from onCreateView to onDestroyView.
 */
package com.velrinex.fpm.ui.main.fpmUtility.doctorAddition

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.velrinex.fpm.databinding.FragmentAdditionaChamberDoctorBinding

class AdditionalChamberDoctorFragment : Fragment() {

    private var _binding: FragmentAdditionaChamberDoctorBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, since
     * _binding is null then.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAdditionaChamberDoctorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
