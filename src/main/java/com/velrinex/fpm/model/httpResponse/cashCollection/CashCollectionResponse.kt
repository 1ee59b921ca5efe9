/*
 * Holds a cash collection reply: a success code, a message and nullable lists of banks, payment
 * modes and recipient banks.
 */
package com.velrinex.fpm.model.httpResponse.cashCollection

import com.google.gson.annotations.Expose

class CashCollectionResponse {
    @Expose
    var success = 0

    @Expose
    var message: String? = null

    @Expose
    var banks: List<Bank>? = null

    @Expose
    var paymentmode: List<PayMode>? = null

    @Expose
    var receivebanks: List<ReceiveBank>? = null

}
