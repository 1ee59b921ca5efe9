// Stand-in for the unserved Toasty library: each call makes a plain Toast of the message.
package es.dmoral.toasty

import android.content.Context
import android.widget.Toast

object Toasty {
    fun normal(context: Context, message: String, duration: Int): Toast =
        Toast.makeText(context, message, duration)

    fun success(context: Context, message: String, duration: Int, withIcon: Boolean): Toast =
        Toast.makeText(context, message, duration)

    fun error(context: Context, message: String, duration: Int, withIcon: Boolean): Toast =
        Toast.makeText(context, message, duration)

    fun info(context: Context, message: String, duration: Int, withIcon: Boolean): Toast =
        Toast.makeText(context, message, duration)
}
