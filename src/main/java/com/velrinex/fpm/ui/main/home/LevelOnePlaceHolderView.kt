/*
 * Binds one dashboard row showing a level1 name, its sales, a target and a circular progress of
 * sales against that target. The PlaceHolderView library inflates the annotated layout, injects
 * the annotated views and then calls onResolved. When dayWise is set, the target is prorated by
 * today's day of the month over a 30-day month, and the name and sales text are coloured by the
 * percentage achieved. Otherwise the full target is used and the text is black. Both branches cap
 * the percentage at 100 and animate the ring up from 0.
 */
package com.velrinex.fpm.ui.main.home

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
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
import java.util.Calendar
import java.util.TimeZone

@Animate(19)
@NonReusable
@Layout(R.layout.row_dashboard_level1)
class LevelOnePlaceHolderView(private val mContext: Context, private val data: Result, val dayWise: Boolean) {
    @Position
    private var position: Int = 0

    @View(R.id.placeHolderView)
    private lateinit var mPlaceHolderView: PlaceHolderView

    @View(R.id.circle_progress)
    private lateinit var circleProgress: CircleProgress

    @View(R.id.nameTextView)
    private lateinit var nameTextView: TextView

    @View(R.id.saleTextView)
    private lateinit var saleTextView: TextView

    @View(R.id.targetTextView)
    private lateinit var targetTextView: TextView


    // Called after the view is inflated.
    // Any views need finding or initialization that depend on the ItemView can go here
    @Resolve
    private fun onResolved() {
        if (dayWise) {
            // Target scaled to the elapsed part of a 30-day month
            val c = Calendar.getInstance(TimeZone.getDefault())
            val dayOfMonth = c[Calendar.DAY_OF_MONTH]
            // Example: a target of 3000 on day 10 gives 3000 * 10 / 30 = 1000; on day 31 the
            // prorated target exceeds the full one.
            val targetVal = data.target!!.toDouble() * dayOfMonth / 30.0
            val df = DecimalFormat("0")
            var result: Double = 100 * data.sales!!.toDouble() / targetVal // (sold/target)*100

            if (result > 100 || java.lang.Double.isInfinite(result)) { // To handle +infinity or infinity
                // Set the max value of result to 100
                result = 100.0
            }
            // Example: sales of 850 against 1000 give 85.0, so percent is 85; a NaN from 0 sales
            // over a 0 target passes the cap and toInt turns it into 0.
            val percent = result.toInt()
            circleProgress.progress = percent
            // Because of the cap, green is reached only at exactly 100; 81 to 99 is yellow and 80
            // or less is red.
            when {
                percent >= 100 -> {
                    // Set Green color
                    nameTextView.setTextColor(Color.GREEN)
                    saleTextView.setTextColor(Color.GREEN)
                }
                percent > 80 -> {
                    // set yellow color
                    nameTextView.setTextColor(Color.YELLOW)
                    saleTextView.setTextColor(Color.YELLOW)
                }
                else -> {
                    // Set red color
                    nameTextView.setTextColor(Color.RED)
                    saleTextView.setTextColor(Color.RED)
                }
            }
            // The animator drives the same progress setter from 0, so the ring redraws from empty
            // up to percent. The duration is 25 ms per percent, so 85 takes 2125 ms, and 0 gets no
            // animation time.
            val animation: ObjectAnimator = ObjectAnimator.ofInt(circleProgress, "progress", 0, percent)
            animation.interpolator = DecelerateInterpolator()
            animation.duration = percent * 25.toLong()
            animation.start()

            nameTextView.text = data.level1
            // DecimalFormat("0") prints whole numbers and rounds away the fraction of the prorated
            // target, so 966.67 shows as 967.
            targetTextView.text = df.format(targetVal)
            saleTextView.text = df.format(data.sales!!.toDouble())
        } else {
            val df = DecimalFormat("0")
            // Same ratio, but against the unprorated target: sales of 850 out of 1000 give 85.
            var result: Double = 100 * data.sales!!.toDouble() / data.target!!.toDouble() // (sold/target)*100

            if (result > 100 || java.lang.Double.isInfinite(result)) { // To handle +infinity or infinity
                // Set the max value of result to 100
                result = 100.0
            }
            val percent = result.toInt()
            circleProgress.progress = percent
            val animation: ObjectAnimator = ObjectAnimator.ofInt(circleProgress, "progress", 0, percent)
            animation.interpolator = DecelerateInterpolator()
            animation.duration = percent * 25.toLong()
            animation.start()

            // Fixed black text, because colour grading by percentage applies only in the day-wise
            // branch.
            nameTextView.setTextColor(android.graphics.Color.BLACK)
            saleTextView.setTextColor(android.graphics.Color.BLACK)
            nameTextView.text = data.level1
            targetTextView.text = df.format(data.target!!.toDouble())
            saleTextView.text = df.format(data.sales!!.toDouble())
        }
    }
}
