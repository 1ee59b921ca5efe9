/*
 * Mutable data holder pairing a gender string with a birthday string.
 */
package com.velrinex.fpm.ui.main.fpmUtility.complaints

data class Child(
    var gender: String,
    var birthday: String
)
