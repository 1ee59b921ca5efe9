/*
 * Lists notifications in a RecyclerView. They come from the local database, optionally preceded by
 * SMS notifications fetched from the server. onActivityCreated sets up the context, database,
 * stored user id and layout manager, clears the shared notificationList and calls loadSavedData.
 * loadSavedData reads all saved rows off the main thread, appends them, and then either shows the
 * empty layout or installs a new NotificationRVAdapter over the list. loadServerSms refills the
 * same list from the server response, then calls loadSavedData so saved rows follow the server
 * ones. onDestroyView releases both the view binding and any pending database subscription.
 */
package com.velrinex.fpm.ui.main.home

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrinex.fpm.databinding.FragmentNotificationBinding
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.GTINotification
import com.velrinex.fpm.model.httpResponse.smsNotification.SmsNotificationResponse
import com.velrinex.fpm.utils.ApiService
import com.velrinex.fpm.utils.Utility.Companion.hideProgressDialog
import com.velrinex.fpm.utils.Utility.Companion.showProgressDialog
import com.orhanobut.hawk.Hawk
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.JvmStatic
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class NotificationFragment : Fragment() {
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws,
     * because _binding is null.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentNotificationBinding? = null

    // TODO: Rename and change types of parameters
    private var param1: String? = null
    private var param2: String? = null
    private var listener: OnFragmentInteractionListener? = null

    lateinit var mContext: Context
    internal lateinit var db: AppDatabase
    var uId: String = ""
    /**
     * Shared by loadServerSms, loadSavedData and the adapter built over it, so the order of clear
     * and append calls decides what is shown.
     */
    var notificationList: ArrayList<GTINotification> = arrayListOf()
    /**
     * Kept so onDestroyView can cancel a database read that is still in flight before the binding
     * is cleared.
     */
    private var savedDataDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentNotificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mContext = requireActivity()
        // The !! makes a null database throw here rather than later, inside loadSavedData.
        db = AppDatabase.getDatabase(mContext)!!
        uId = Hawk.get("UserID", "")
        val layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.layoutManager = layoutManager
        // Cleared because the fragment and its list outlive the view; without this, recreating the
        // view would append the saved rows a second time.
        notificationList.clear()
        loadSavedData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing first stops the subscribe callback from reaching the binding after it has been
        // nulled.
        savedDataDisposable?.dispose()
        savedDataDisposable = null
        _binding = null
    }

    // TODO: Rename method, update argument and hook method into UI event
    fun onButtonPressed(uri: Uri) {
        listener?.onFragmentInteraction(uri)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    interface OnFragmentInteractionListener {
        // TODO: Update argument type and name
        fun onFragmentInteraction(uri: Uri)
    }

    private fun loadServerSms() {
        val apiInterface: ApiService = ApiService.create()
        val call: Call<SmsNotificationResponse> = apiInterface.getSmsNotifications(uId)

        showProgressDialog(mContext, false, "Loading SMS.... Please wait.")
        call.enqueue(object : Callback<SmsNotificationResponse> {
            override fun onResponse(
                call: Call<SmsNotificationResponse>,
                response: Response<SmsNotificationResponse>
            ) {
                hideProgressDialog()
                // Only HTTP 200 is processed. Any other status shows the error button, and so does
                // a 200 whose success is null or not 1.
                if (response.raw().code == 200) {
                    val success = response.body()!!.success
                    if (success == null || success != 1) {
                        binding.errorButton.visibility = View.VISIBLE
                    } else {
                        notificationList.clear()
                        val smsNotifications = response.body()?.notifications
                        if (!smsNotifications.isNullOrEmpty()) {
                            for (smsNotification in smsNotifications) {
                                val notification = GTINotification()
                                // Each SMS becomes a notification with its text as the message, an
                                // empty time and the first 19 characters of createdAt as the
                                // title; a createdAt shorter than 19 characters throws here.
                                notification.message = smsNotification.smsText!!
                                notification.time = ""
                                notification.title =
                                    smsNotification.createdAt!!.substring(0, 19)
                                notificationList.add(notification)
                            }
                        }

                        // Saved rows are appended after the server entries, and loadSavedData
                        // rebuilds the adapter over the combined list.
                        loadSavedData()
                    }

                } else {
                    //something went wrong
                    binding.errorButton.visibility = View.VISIBLE
                }
            }

            // A failure only hides the dialog; no error view is shown.
            override fun onFailure(call: Call<SmsNotificationResponse>, t: Throwable) {
                hideProgressDialog()
            }
        })
    }

    private fun loadSavedData() {
        // fromCallable runs the DAO read on a new thread, and the result is delivered on the main
        // thread, where the views are touched.
        savedDataDisposable = Single.fromCallable {
            db.notificationDao().allNotificationList()
        }.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
            .subscribe { myList ->
                if (!myList.isNullOrEmpty())
                    // Appends to whatever the list already holds; onActivityCreated and
                    // loadServerSms clear it first.
                    notificationList.addAll(myList)

                // The placeholder appears only when neither server nor saved entries exist;
                // otherwise a new adapter replaces any previous one.
                if (notificationList.isNullOrEmpty())
                    binding.noNotificationLayout?.visibility = View.VISIBLE
                else {
                    binding.noNotificationLayout?.visibility = View.GONE
                    val notiAdapter = NotificationRVAdapter(mContext, notificationList)
                    binding.recyclerView.adapter = notiAdapter
                }
            }
    }

    companion object {
        /**
         * Stores both strings in the arguments bundle, which onCreate reads back into param1 and
         * param2.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            NotificationFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
