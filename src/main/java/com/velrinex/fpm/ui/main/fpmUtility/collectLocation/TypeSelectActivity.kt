/*
 * Offers three location types as cards, each opening ItemListActivity with a "type" extra of
 * "Doctor", "Customer" or "Institute" and a fade transition. The institute card opens only when
 * Utility reports a network connection and otherwise shows a toast. The Up button returns
 * RESULT_CANCELED and closes the screen.
 */
package com.velrinex.fpm.ui.main.fpmUtility.collectLocation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity

import com.velrinex.fpm.databinding.ActivityTypeSelectBinding
import com.velrinex.fpm.utils.Utility

class TypeSelectActivity : AppCompatActivity() {
    lateinit var binding: ActivityTypeSelectBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTypeSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Both !! calls throw if the activity's theme provides no action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title = "Select Location Type"

        val activity = this

        binding.doctorCardView.setOnClickListener {
            val intent = Intent(activity, ItemListActivity::class.java)
            // The "type" extra tells ItemListActivity which list to open; these three strings are
            // the only values sent from here.
            intent.putExtra("type","Doctor")
            activity.startActivity(intent)
            // Swaps the default activity animation for a fade; it must follow startActivity to
            // apply to that launch.
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }

        binding.customerCoverageCardView.setOnClickListener {
            val intent = Intent(activity, ItemListActivity::class.java)
            intent.putExtra("type","Customer")
            activity.startActivity(intent)
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }

        // Institute list is loaded online, so it needs a connection
        binding.institutionCardView.setOnClickListener {
            if (Utility.isNetworkAvailable(activity)) {
                val intent = Intent(activity, ItemListActivity::class.java)
                intent.putExtra("type","Institute")
                activity.startActivity(intent)
                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            } else {
                // When offline, nothing is launched and the user stays on this screen.
                Utility.showLongToast(activity, "Please connect to internet")
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                val returnIntent = Intent()
                // An empty intent is attached, so the caller gets a cancel result with no extras.
                setResult(Activity.RESULT_CANCELED, returnIntent)
                finish()
            }
        }
        // super still runs after finish, and the method returns its result for every item, home
        // included.
        return super.onOptionsItemSelected(item)
    }
}
