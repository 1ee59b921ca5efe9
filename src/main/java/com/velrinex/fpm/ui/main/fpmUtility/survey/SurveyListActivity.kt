/*
 * Shows surveys fetched through SurveyViewModel and, when one is tapped, asks the user to pick a
 * doctor before opening SurveyQuestionActivity with both. In init, the view model observer, swipe
 * refresh and adapter are set up, and then the database read of doctors and the network request
 * for surveys are both started. Survey results come back through the surveyListResult observer,
 * which fills or clears the adapter. Doctors come back through an RxJava Single into the shared
 * doctors list, which the adapter's click handler reads.
 */
package com.velrinex.fpm.ui.main.fpmUtility.survey

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.selrizo.selectiondialog.SearchableItem
import com.selrizo.selectiondialog.SearchableSelectionDialog
import com.velrinex.fpm.databinding.ActivitySurveyListBinding
import com.velrinex.fpm.db.AppDatabase
import com.velrinex.fpm.model.httpResponse.Doctor
import com.velrinex.fpm.ui.main.BaseActivity
import com.velrinex.fpm.ui.main.fpmUtility.survey.adapter.RecyclerSurveyListAdapter
import com.velrinex.fpm.utils.errorToast
import com.velrinex.fpm.utils.generateErrorMessage
import com.velrinex.fpm.utils.AppPreference
import com.velrinex.fpm.utils.AppUtil
import com.velrinex.fpm.utils.Resource
import com.velrinex.fpm.viewmodel.SurveyViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class SurveyListActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener {

    private lateinit var binding: ActivitySurveyListBinding
    private var surveyAdapter: RecyclerSurveyListAdapter? = null
    private lateinit var viewModel: SurveyViewModel
    private lateinit var pref: AppPreference
    private lateinit var db: AppDatabase
    private var doctorDisposable: Disposable? = null
    /**
     * Stays empty until the database read finishes, so a tap before then shows the "No doctors
     * found" toast.
     */
    var doctors: MutableList<Doctor> = mutableListOf()
    /**
     * Stays null if no doctor's doctorCode matches the picked item's code, and that null is then
     * sent as the DOCTOR_MODEL extra.
     */
    var selectedDoctor: Doctor? = null

    /**
     * Only surveys are requested again on a swipe; the doctor list is not reloaded.
     */
    override fun onRefresh() {
        this.viewModel.getSurveyList(authToken = AppUtil.getAuthToken())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySurveyListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        setToolbar(binding.appBar.toolbar)
        setToolbarTitle("Survey List")
        showToolbarIcon()
        // The !! throws if getDatabase returns null.
        db = AppDatabase.getDatabase(mContext)!!
        pref = AppPreference(mContext)
        // Must run before the getSurveyList call at the end of init, because viewModel is
        // lateinit.
        initViewModel()
        binding.swipeRefresh.setOnRefreshListener(this)
        with(binding.surveyRv) {
            layoutManager = LinearLayoutManager(mContext)
            surveyAdapter =
                RecyclerSurveyListAdapter {
                    if (doctors.isNotEmpty()) {
                        SearchableSelectionDialog.Builder(mContext)
                            .items(doctors)
                            .title("Select Doctor")
                            .searchInCodeAlso(false)
                            .searchOnlyAtBeginning(false)
                            .singleSelection(true)
                            .cancelable(true)
                            .onSingleSelectionDoneListener(object :
                                SearchableSelectionDialog.SingleSelectionDoneListener {
                                override fun onCompleteSelection(selectedItem: SearchableItem) {
                                    // If several doctors share a code, the first one in the list
                                    // is used.
                                    selectedDoctor = doctors.find {
                                        it.doctorCode == selectedItem.code
                                    }
                                    startActivity(
                                        Intent(
                                            mContext,
                                            SurveyQuestionActivity::class.java
                                        ).putExtra(
                                            "SURVEY_MODEL", it
                                        ).putExtra(
                                            "DOCTOR_MODEL", selectedDoctor
                                        )
                                    )
                                }
                            }).show()
                    } else {
                        this@SurveyListActivity.errorToast(
                            "No doctors found! Please update doctors"
                        )
                    }
                }.also {
                    adapter = it
                }
        }
        loadDoctorList()
        // Setting the load programmatically does not call onRefresh, so the spinner is shown by
        // hand here.
        binding.swipeRefresh.isRefreshing = true
        this.viewModel.getSurveyList(authToken = AppUtil.getAuthToken())
    }

    private fun loadDoctorList() {
        // The query runs on the io scheduler and delivers on the main thread, so doctors is only
        // changed on the thread whose click handler reads it. On error the trace is printed and
        // the list stays as it was.
        doctorDisposable = Single.fromCallable { db.doctorDao().allDoctorList() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Clearing and refilling keeps the same list instance that the click handler
                // reads.
                this.doctors.clear()
                this.doctors.addAll(it)
            }, {
                it.printStackTrace()
            })
    }


    private fun initViewModel() {
        this.viewModel = ViewModelProvider(this)[SurveyViewModel::class.java]
        this.observeViewModel()
    }

    private fun observeViewModel() {
        this.viewModel.surveyListResult.observe(this) {
            // The spinner is stopped for every result, including kinds that fall into the empty
            // else branch.
            binding.swipeRefresh.isRefreshing = false
            when (it) {
                is Resource.Failure -> {
                    generateErrorMessage(it, this)
                }

                is Resource.Success -> {
                    val response = it.response
                    // Any value other than 1 shows the server message and leaves the adapter
                    // unchanged.
                    if (response.success == 1) {
                        if (response.data.survery_list.isNotEmpty()) {
                            binding.noDataTv.visibility = View.GONE
                            surveyAdapter?.replaceList(response.data.survery_list)
                        } else {
                            surveyAdapter?.clearList()
                            binding.noDataTv.visibility = View.VISIBLE
                        }
                    } else {
                        errorToast(response.message)
                    }
                }

                else -> {

                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops a late database result from reaching the doctors list after the activity
        // is destroyed.
        if (doctorDisposable != null && !doctorDisposable!!.isDisposed) {
            doctorDisposable!!.dispose()
        }
    }
}
