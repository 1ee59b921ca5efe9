/*
 * Plays a single video, whose Uri comes in the "Uri" intent extra, in the layout's player view,
 * and shows the progress bar only while playback is buffering. The player exists only between
 * onStart and onStop. releasePlayer saves the play/pause flag, window index and position into
 * fields, and the next initializePlayer applies them, so a stop and restart resumes at the same
 * point.
 */
package com.velrinex.fpm.ui.main.fpmUtility.digitalDetailing

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.velrinex.fpm.databinding.ActivityPlayerBinding
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer

class PlayerActivity : AppCompatActivity() {

    lateinit var binding: ActivityPlayerBinding
    private var player: SimpleExoPlayer? = null
    private var videoUri: Uri? = null
    private var playWhenReady = true
    private var currentWindow = 0
    private var playbackPosition = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        videoUri = intent.getParcelableExtra("Uri")
    }

    override fun onStart() {
        super.onStart()
        initializePlayer()
    }

    override fun onStop() {
        super.onStop()
        releasePlayer()
    }

    private fun initializePlayer() {
        val exoPlayer = SimpleExoPlayer.Builder(this).build()
        player = exoPlayer
        binding.videoView.player = exoPlayer
        exoPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                binding.progressbar.visibility =
                    if (state == Player.STATE_BUFFERING) View.VISIBLE else View.GONE
            }
        })
        // If the intent carried no "Uri" extra, the !! throws here as soon as the activity starts.
        exoPlayer.setMediaItem(MediaItem.fromUri(videoUri!!))
        exoPlayer.playWhenReady = playWhenReady
        // On the first start this seeks to window 0 at position 0; on later starts it uses the
        // values saved by releasePlayer.
        exoPlayer.seekTo(currentWindow, playbackPosition)
        exoPlayer.prepare()
    }

    private fun releasePlayer() {
        player?.let {
            // These are read before release so the next onStart can restore them.
            playWhenReady = it.playWhenReady
            currentWindow = it.currentWindowIndex
            playbackPosition = it.currentPosition
            it.release()
        }
        // Clearing the field makes a second call do nothing.
        player = null
    }
}
