/*
 * Builds one PlaceHolderView item from an incentive Result, showing sales against target as a
 * circular percentage with the product name and both figures. The library fills the @View fields
 * from row_dashboard_product and then calls the @Resolve method. That method computes the
 * percentage, sets the progress, animates it up from zero, and writes the text.
 */
package com.velrinex.fpm.ui.main.home

import android.animation.ObjectAnimator
import android.content.Context
import android.view.animation.DecelerateInterpolator
import android.widget.TextView

import com.velrinex.fpm.R
import com.velrinex.fpm.model.httpResponse.incentive.Result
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
class ProductView(private val mContext: Context, private val data: Result) {


    @Position
    private var position: Int = 0

    @View(R.id.placeHolderView)
    private var mPlaceHolderView: PlaceHolderView? = null

    @View(R.id.circle_progress)
    private var circleProgress: CircleProgress? = null

    @View(R.id.nameTextView)
    private var nameTextView: TextView? = null

    @View(R.id.targetTextView)
    private var targetTextView: TextView? = null

    @View(R.id.saleTextView)
    private var saleTextView: TextView? = null

    @Resolve
    private fun onResolved() {
        // The "0" pattern prints no fraction digits, rounding half-even, so 1234.6 shows as
        // "1235".
        val df = DecimalFormat("0")

        // For example, sales 45 and target 60 give 75.0. A zero target gives Infinity, or NaN when
        // sales are also zero.
        val percentage =  (data.sales!!.toDouble() * 100) / data.target!!.toDouble()
        // Caps the ring at full: sales 90 and target 60 give 150.0, which becomes 100.0. A NaN
        // fails the comparison and later converts to 0.
        val p = if(percentage > 100) 100.0 else percentage
        // toInt truncates, so 66.67 shows as 66.
        circleProgress!!.progress = p.toInt()

        val anim = ObjectAnimator.ofInt(circleProgress, "progress", 0, p.toInt())
        anim.interpolator = DecelerateInterpolator()
        // Allows 25 ms per percent, so 75% animates over 1875 ms and a full ring takes 2500 ms.
        anim.duration = (p.toInt() * 25).toLong()
        anim.start()

        nameTextView!!.text = (data.productname)

        targetTextView!!.text = df.format(data.target!!.toDouble())

        saleTextView!!.text = df.format(data.sales!!.toDouble())
    }
}
