/*
 * Lets the user pick a doctor addition type from a dropdown filled from the add_doctor_type string
 * array, and shows the matching form fragment in fragmentContainerLl. onCreate binds the layout,
 * stores the fragment manager and then calls loadDoctorSelectionType, which relies on that manager
 * already being set. That method shows the first label, adds a NewDoctorFragment when the
 * container is empty and attaches the adapter. Each later pick replaces the current fragment using
 * a slide animation.
 */
package com.velrinex.fpm.ui.main.fpmUtility.doctorAddition

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityDoctorAdditionBinding

class DoctorAdditionActivity : AppCompatActivity() {
    /**
     * Label of the most recent pick; it stays empty until the user picks, because the first label
     * is only set as text.
     */
    private var doctorSelectionType: String = ""

    var doctorSelectionTypeList: List<String> = emptyList()
    lateinit var binding: ActivityDoctorAdditionBinding
    private lateinit var typeAdapter: ArrayAdapter<String>

    private lateinit var fragmentManager: FragmentManager
    private lateinit var fragmentTransaction: FragmentTransaction

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDoctorAdditionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        fragmentManager = supportFragmentManager

        loadDoctorSelectionType()

        binding.doctorSelectionTypeActView.setOnItemClickListener { _, _, i, _ ->
            doctorSelectionType = typeAdapter.getItem(i)!!

            fragmentTransaction = fragmentManager.beginTransaction()

            // Each pick builds a new fragment from its label, so these strings must match
            // add_doctor_type exactly; any other label gives null.
            val currentFragment: Fragment? = when(doctorSelectionType) {
                "New Doctor" -> NewDoctorFragment()
                "Brand New Doctor" -> BrandNewDoctorFragment()
                "Guest Doctor" -> GuestDoctorFragment()
                "Transfer Doctor" -> TransferDoctorFragment()
                "Additional Chamber" -> AdditionalChamberDoctorFragment()
                else -> null
            }

            fragmentTransaction.setCustomAnimations(R.anim.left_in, R.anim.left_out)
                .replace(R.id.fragmentContainerLl, currentFragment!!)
            fragmentTransaction.commit()
        }

        // Open the dropdown shortly after the field is touched
        binding.doctorSelectionTypeActView.setOnTouchListener { view, event ->
            when (event?.action) {
                // Each press posts its own delayed call on the main thread, so the list opens 500
                // ms after the finger goes down.
                MotionEvent.ACTION_DOWN -> Handler(Looper.getMainLooper()).postDelayed({
                    binding.doctorSelectionTypeActView.showDropDown()
                }, 500)

                MotionEvent.ACTION_UP -> {
                    view?.performClick()
                }
            }
            // The event is passed on so the field keeps its default touch handling; when the view
            // is null the event counts as consumed.
            view?.onTouchEvent(event) ?: true
        }
    }

    private fun loadDoctorSelectionType() {
        doctorSelectionTypeList =
            resources.getStringArray(R.array.add_doctor_type).toList()
        // Passing false shows the first label without filtering the list, and this needs the array
        // to hold at least one entry.
        binding.doctorSelectionTypeActView.setText(doctorSelectionTypeList[0], false)

        // The first fragment is added unless one was restored. Later selections replace it.
        if (fragmentManager.findFragmentById(R.id.fragmentContainerLl) == null) {
            fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.add(R.id.fragmentContainerLl, NewDoctorFragment()).commit()
        }


        // The field and its dropdown rows both use the same plain one-line layout.
        typeAdapter = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            doctorSelectionTypeList
        )
        typeAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1)
        binding.doctorSelectionTypeActView.setAdapter(typeAdapter)
    }
}
