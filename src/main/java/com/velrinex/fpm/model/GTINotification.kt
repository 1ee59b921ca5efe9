/*
 * Mutable holder for one notification, with each field defaulting to zero or empty.
 */
package com.velrinex.fpm.model

class GTINotification {
    var id = 0
    var title = ""
    var message = ""
    var imageUrl = ""
    var time = ""
}
