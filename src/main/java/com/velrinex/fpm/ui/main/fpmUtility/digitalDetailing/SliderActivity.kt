/*
 * Pages through the ContentDetail list passed as the serializable "data" extra, with the "title"
 * extra shown in the action bar. One shared audio player follows the page on display: each
 * selected page's audio replaces the previous track. The player is built in onStart and released
 * in onStop, and playAudio returns without doing anything while the player is null.
 */
package com.velrinex.fpm.ui.main.fpmUtility.digitalDetailing

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.velrinex.fpm.model.httpResponse.digitalDetailing.ContentDetail
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer

/**
 * Shows the slides of one digital content, one ImageFragment per page, and plays the audio of the
 * slide on display.
 */
class SliderActivity : AppCompatActivity() {

    private lateinit var viewPager: ViewPager
    private lateinit var contentDetails: List<ContentDetail>
    private var audioPlayer: SimpleExoPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewPager = ViewPager(this)
        // FragmentStatePagerAdapter adds page fragments to the container by view id, so a
        // ViewPager built in code needs one.
        viewPager.id = View.generateViewId()
        setContentView(viewPager)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = intent.getStringExtra("title")

        @Suppress("UNCHECKED_CAST")
        contentDetails = intent.getSerializableExtra("data") as List<ContentDetail>

        // With this behaviour only the visible page's fragment reaches RESUMED, and neighbouring
        // pages stop at STARTED.
        viewPager.adapter = object : FragmentStatePagerAdapter(
            supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getItem(position: Int): Fragment =
                ImageFragment.newInstance(position, contentDetails[position])

            override fun getCount(): Int = contentDetails.size
        }
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                playAudio(contentDetails[position])
            }
        })
    }

    override fun onStart() {
        super.onStart()
        audioPlayer = SimpleExoPlayer.Builder(this).build()
        // onPageSelected does not fire for the page shown first, so that page's audio starts here;
        // after a stop, it restarts from the beginning. An empty list makes this index throw.
        playAudio(contentDetails[viewPager.currentItem])
    }

    override fun onStop() {
        super.onStop()
        audioPlayer?.release()
        audioPlayer = null
    }

    private fun playAudio(contentDetail: ContentDetail) {
        val player = audioPlayer ?: return
        // Stopping first means a page with no audio silences the previous page's track instead of
        // letting it keep playing.
        player.stop()
        val audio = contentDetail.audio
        if (!audio.isNullOrEmpty()) {
            player.setMediaItem(MediaItem.fromUri(audio))
            player.playWhenReady = true
            player.prepare()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The Up arrow acts exactly like Back.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
