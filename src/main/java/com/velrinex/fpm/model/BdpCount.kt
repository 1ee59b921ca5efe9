/*
 * Wraps one count; toString gives just the number, e.g. "5".
 */
package com.velrinex.fpm.model

data class BdpCount(var MyCount: Int) {

    override fun toString(): String {
        return "$MyCount"
    }

}
