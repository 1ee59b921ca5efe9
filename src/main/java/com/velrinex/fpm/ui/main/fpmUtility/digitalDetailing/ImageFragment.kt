/*
 * Displays one slide's image, loaded with Glide into an inflated view binding. newInstance puts
 * the audio URL, image URL and position into the arguments Bundle and also sets contentOnDisplay
 * directly. onCreate reads the arguments back and builds the Glide options, then onCreateView
 * loads the image URL into the image view. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.velrinex.fpm.ui.main.fpmUtility.digitalDetailing

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.velrinex.fpm.R
import com.velrinex.fpm.databinding.ActivityAudioSliderBinding
import com.velrinex.fpm.model.httpResponse.digitalDetailing.ContentDetail
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import kotlin.jvm.JvmStatic

/**
 * These keys must match between newInstance, which writes them, and onCreate, which reads them.
 */
private const val ARG_AUDIO_URL = "param1"
private const val ARG_IMAGE_URL = "param2"
private const val ARG_POSITION = "param3"

/**
 * A simple [Fragment] subclass.
 * Use the [ImageFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class ImageFragment : Fragment() {

    /**
     * Assigned only by newInstance and not stored in the arguments Bundle, so a fragment
     * re-created from saved state holds a default ContentDetail().
     */
    var contentOnDisplay = ContentDetail()
    private var audioUrl: String? = null
    private var imageUrl: String? = null
    private var position: Int? = null

    var requestOptions: RequestOptions? = null

    private var _binding: ActivityAudioSliderBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    lateinit var mContext: Context
    lateinit var recyclerView: RecyclerView
    lateinit var layoutManager: RecyclerView.LayoutManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            audioUrl = it.getString(ARG_AUDIO_URL)
            imageUrl = it.getString(ARG_IMAGE_URL)
            position = it.getInt(ARG_POSITION)
        }

        // Disk caching is turned off, so the image is fetched again instead of being read from
        // disk, and the logo placeholder shows until it arrives.
        requestOptions = RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .placeholder(R.drawable.png_ic_aci_logo)


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = ActivityAudioSliderBinding.inflate(inflater, container, false)

        mContext = requireContext()
        // requestOptions is always set by then, because onCreate runs before onCreateView in the
        // fragment lifecycle.
        Glide.with(requireContext()).load(imageUrl).apply(requestOptions!!)
            .into(binding.imageView)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding the destroyed view hierarchy.
        _binding = null
    }


    companion object {
        /**
         * Creates an ImageFragment showing the given content detail.
         *
         * @param position Position of the slide.
         * @param contentDetail Content whose audio and image are displayed.
         * @return A new instance of fragment ImageFragment.
         */
        @JvmStatic
        fun newInstance(position: Int, contentDetail: ContentDetail) =
            ImageFragment().apply {
                // Values are passed through arguments because they survive re-creation of the
                // fragment.
                arguments = Bundle().apply {
                    putString(ARG_AUDIO_URL, contentDetail.audio)
                    putString(ARG_IMAGE_URL, contentDetail.image)
                    putInt(ARG_POSITION, position)
                }
                contentOnDisplay = contentDetail
            }
    }
}
