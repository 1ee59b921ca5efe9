/*
 * Builds one PlaceHolderView item for an Rx entry, showing today's gain against today's target as
 * a circular percentage, headed by the brand code and name. It reuses row_dashboard_product, so it
 * also binds the two title labels and relabels them. After the library fills the @View fields, the
 * @Resolve method computes the percentage, sets and animates the progress, and writes every label.
 */
package com.velrinex.fpm.ui.main.home

import android.animation.ObjectAnimator
import android.content.Context
import android.view.animation.DecelerateInterpolator
import android.widget.TextView

import com.velrinex.fpm.R
import com.velrinex.fpm.model.httpResponse.dashboard.Rx
import com.github.lzyzsd.circleprogress.CircleProgress
import com.mindorks.placeholderview.PlaceHolderView
import com.mindorks.placeholderview.annotations.Animate
import com.mindorks.placeholderview.annotations.Layout
import com.mindorks.placeholderview.annotations.NonReusable
import com.mindorks.placeholderview.annotations.Position
import com.mindorks.placeholderview.annotations.Resolve
import com.mindorks.placeholderview.annotations.View

import java.text.DecimalFormat

@Animate(19)
@NonReusable
@Layout(R.layout.row_dashboard_product)
class RxProductView(private val mContext: Context, private val data: Rx) {


    @Position
    private var position: Int = 0

    @View(R.id.placeHolderView)
    private var mPlaceHolderView: PlaceHolderView? = null

    @View(R.id.circle_progress)
    private var circleProgress: CircleProgress? = null

    @View(R.id.nameTextView)
    private var nameTextView: TextView? = null

    @View(R.id.targetTitleTextView)
    private var targetTitleTextView: TextView? = null

    @View(R.id.targetTextView)
    private var targetTextView: TextView? = null

    @View(R.id.saleTitleTextView)
    private var saleTitleTextView: TextView? = null

    @View(R.id.saleTextView)
    private var saleTextView: TextView? = null

    @Resolve
    private fun onResolved() {
        // Figures are printed with no fraction digits, rounding half-even.
        val df = DecimalFormat("0")

        // For example, a gain of 30 against a target of 120 gives 25.0. A zero target yields
        // Infinity, or NaN when the gain is also zero.
        val percentage =  (data.todayGainRx!!.toDouble() * 100) / data.todayTargerRx!!.toDouble()
        // Values above 100 are capped, so Infinity becomes 100.0. NaN is not greater than 100, and
        // toInt later turns it into 0.
        val p = if(percentage > 100) 100.0 else percentage
        circleProgress!!.progress = p.toInt()

        val anim = ObjectAnimator.ofInt(circleProgress, "progress", 0, p.toInt())
        // The decelerate interpolator makes the ring fill quickly at first and slow down near its
        // final value.
        anim.interpolator = DecelerateInterpolator()
        // Allows 25 ms per whole percent, so 25% animates in 625 ms and a capped 100% takes 2500
        // ms.
        anim.duration = (p.toInt() * 25).toLong()
        anim.start()

        // Joined with a colon, so a brand code "B1" and a brand name "Alpha" show as "B1:Alpha".
        nameTextView!!.text = (data.brandCode+":"+data.brandName)

        // Both headings are set on every resolve, since the shared layout is not specific to Rx
        // values.
        targetTitleTextView!!.text = "TARGET"
        saleTitleTextView!!.text = "GAIN"

        targetTextView!!.text = df.format(data.todayTargerRx!!.toDouble())

        saleTextView!!.text = df.format(data.todayGainRx!!.toDouble())
    }
}
