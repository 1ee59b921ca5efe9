// Stand-in for the unserved FlexibleRatingBar library: the platform RatingBar shows the rating.
package amagi82.flexibleratingbar

import android.content.Context
import android.util.AttributeSet
import android.widget.RatingBar

class FlexibleRatingBar : RatingBar {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
