/*
 * Describes one file attached to a monthly expense, giving its name, storage path and type;
 * montlyExpenseId ties it to the matching MonthlyExpenseDetail entry.
 */
package com.velrinex.fpm.model.httpResponse.expense

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MonthlyExpenseImage {

    @SerializedName("FileName")
    @Expose
    var fileName: String? = null

    @SerializedName("FilePath")
    @Expose
    var filePath: String? = null

    @SerializedName("FileType")
    @Expose
    var fileType: String? = null

    @SerializedName("MonthlyExpenseImageId")
    @Expose
    var monthlyExpenseImageId: String? = null

    @SerializedName("MontlyExpenseId")
    @Expose
    var montlyExpenseId: String? = null

}
