/*
 * Shows a web page in this screen's WebView, picking it from the "url_type" extra. For "workPlan"
 * it opens a login dialog pre-filled with stored credentials; the dialog's callback builds the
 * login address, saves the entered values to preferences and calls loadLink. For "ffKPI" it loads
 * a fixed address at once. loadLink sets up the WebView and its progress bar and then loads link,
 * so link must be assigned first. The back key steps through WebView history before the screen
 * closes.
 */
package com.velrinex.fpm.ui.main.fpmUtility

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.velrinex.fpm.databinding.ActivityWorkPlanBinding
import com.velrinex.fpm.utils.AppPreference
import com.orhanobut.hawk.Hawk

class WorkPlanActivity : AppCompatActivity() {
    lateinit var link:String
    lateinit var binding:ActivityWorkPlanBinding
    var urlType:String = "workPlan"
    lateinit var pref: AppPreference
    internal lateinit var uId:String
    internal lateinit var uPassword:String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWorkPlanBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra falls back to "workPlan". Any value other than "workPlan" or "ffKPI"
        // leaves link unset and the WebView empty.
        urlType = intent.getStringExtra("url_type")?:"workPlan"
        // Hawk is initialised here, before the Hawk.get calls below read the saved login. Both
        // reads default to empty strings.
        Hawk.init(this).build()
        pref = AppPreference(this)
        binding.closeImageButton.setOnClickListener {
            finish()
        }

        uId = Hawk.get("UserID","")
        uPassword = Hawk.get("UserPassword","")
        if (urlType == "workPlan"){
            // Credentials saved by an earlier dialog entry take priority over the general Hawk
            // login. Only the user ID is checked for emptiness before both are taken.
            if (pref.workPlanUserID.isNotEmpty()){
                uId = pref.workPlanUserID
                uPassword = pref.workPlanPassword
            }
            val loginDialog = WorkplanLoginDialog(this,uId,uPassword,object : WorkplanLoginDialog.EntryDoneClickListener{
                override fun onEntryDone(userid: String, psw: String, protocol:String) {
                    // Uri.encode escapes both values so characters such as & or = in them cannot
                    // split the query string.
                    link = "$protocol://workplan.fieldapp.example/authenticate/login?empcode="+Uri.encode(userid)+"&password="+Uri.encode(psw)
                    pref.workPlanUserID = userid
                    pref.workPlanPassword = psw
                    loadLink()
                }

            },this)
            // The window is stretched to fill the screen before show.
            val window: Window? = loginDialog.window
            if (window != null) {
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            }
            loginDialog.show()
            // Taps outside the dialog no longer dismiss it.
            loginDialog.setCanceledOnTouchOutside(false)
        }
        else if(urlType == "ffKPI"){
            link = "https://app.fieldapp.example/kpi_pharma/"
            loadLink()
        }
    }

    override fun onStart() {
        super.onStart()

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            android.R.id.home->{
                val intent = Intent()
                // The Up button returns RESULT_CANCELED with an empty intent; the super call still
                // runs afterwards.
                setResult(Activity.RESULT_CANCELED,intent)
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * New chrome and web clients are attached on every call. Reading link throws
     * UninitializedPropertyAccessException if it was never assigned.
     */
    fun loadLink(){
        val mWebSettings = binding.webView.settings
        mWebSettings.builtInZoomControls = true
        mWebSettings.displayZoomControls = false
        mWebSettings.javaScriptEnabled = true
        binding.webView.webChromeClient = object: WebChromeClient(){
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // newProgress runs from 0 to 100 and feeds the bar directly.
                binding.progressBar.progress=newProgress
            }
        }
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // The bar is shown when each page starts and hidden again in onPageFinished.
                binding.progressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView, url: String) {
                binding.progressBar.visibility = View.GONE

            }
            override fun onLoadResource(view: WebView, url: String) {

            }
            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            }
        }
        //Load url in webView
        binding.webView.loadUrl(link)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // While the WebView has history, back goes to the previous page. Only with no history left
        // does default handling close the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)

    }

}
