// Stand-in for the unserved basic_image_picker library: the picker's snackbar container.
package imagepicker.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

class SnackBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr)
