/*
 * Stores a confirmed comment on the DcrPlaceActivity and shows a shortened copy in the matching
 * field, chosen by the dialog title.
 */
package com.velrinex.fpm.ui.main.fpmUtility.dcr

class DcrPlaceCommentListener(val title: String, val dcrActivity: DcrPlaceActivity) : DcrCommentDialog.EntryDoneClickListener {
    override fun onEntryDone(comment: String) {
        // Any title other than exactly "Doctor comment" is treated as the observation.
        if (title == "Doctor comment") {
            dcrActivity.doctorComment = comment
            // Text over 10 characters shows its first 8 plus "...", so 12 characters display as
            // 11, while 9 or 10 show in full.
            dcrActivity.binding.content.doctorCommentEditText.setText(if (comment.length > 10) comment.substring(0, 8) + "..." else comment)
        } else {
            dcrActivity.fmeObservation = comment
            dcrActivity.binding.content.observationCommentEditText.setText(if (comment.length > 10) comment.substring(0, 8) + "..." else comment)
        }
    }
}
