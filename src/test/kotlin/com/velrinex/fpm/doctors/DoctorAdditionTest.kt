/*
 * Checks the Add Doctor screen and who gets it. For a Level2 user, each doctor type picked in the
 * dropdown swaps in its own fragment. For a Level1 user, the tile is missing from the utility
 * menu.
 */
package com.velrinex.fpm.doctors

import com.velrinex.fpm.open
import com.velrinex.fpm.tile
import com.velrinex.fpm.R
import com.velrinex.fpm.StandIn
import com.velrinex.fpm.signIn
import com.velrinex.fpm.ui.main.fpmUtility.UtilityActivity
import com.velrinex.fpm.ui.main.fpmUtility.doctorAddition.AdditionalChamberDoctorFragment
import com.velrinex.fpm.ui.main.fpmUtility.doctorAddition.BrandNewDoctorFragment
import com.velrinex.fpm.ui.main.fpmUtility.doctorAddition.DoctorAdditionActivity
import com.velrinex.fpm.ui.main.fpmUtility.doctorAddition.GuestDoctorFragment
import com.velrinex.fpm.ui.main.fpmUtility.doctorAddition.NewDoctorFragment
import com.velrinex.fpm.ui.main.fpmUtility.doctorAddition.TransferDoctorFragment
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DoctorAdditionTest {
    @Before
    fun reset() { StandIn.reset(); deviceCallbacks() }

    /** A Level2 user's "Add Doctor" opens the new-doctor form; each type chosen from the dropdown shows its own form. */
    @Test
    fun eachTypeShowsItsForm() {
        signIn("P2001", "pass2001", "P")
        val screen = open<DoctorAdditionActivity>(tile("addDoctor"))
        // Reports the class of whichever fragment currently fills fragmentContainerLl.
        fun shown() = screen.supportFragmentManager.findFragmentById(R.id.fragmentContainerLl)!!::class.java
        assertEquals("New Doctor", screen.binding.doctorSelectionTypeActView.text.toString())
        assertEquals(NewDoctorFragment::class.java, shown())
        val forms = listOf(BrandNewDoctorFragment::class.java, GuestDoctorFragment::class.java, TransferDoctorFragment::class.java,
            AdditionalChamberDoctorFragment::class.java, NewDoctorFragment::class.java)
        // Positions 1 to 4 select the other four forms; ending on 0 checks that New Doctor comes
        // back after a swap.
        for ((position, form) in listOf(1, 2, 3, 4, 0).zip(forms)) {
            // The dropdown's listener is called directly, with no parent or view, as if an item
            // were tapped.
            screen.binding.doctorSelectionTypeActView.onItemClickListener.onItemClick(null, null, position, 0)
            // Idling the main looper lets the fragment swap complete before the check.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(form, shown())
        }
    }

    /** Add Doctor is a Level2 tile; a Level1 user does not get it. */
    @Test
    fun levelOneHasNoAddDoctor() {
        signIn("P1001", "pass1001", "P")
        val utility = Robolectric.buildActivity(UtilityActivity::class.java).setup().get()
        // Only menuList is checked: no entry has the key "addDoctor".
        assertFalse(utility.menuList.any { it.key == "addDoctor" })
    }
}
