/*
 * Holds one child's gender and birthday, both as editable strings.
 */
package com.velrinex.fpm.ui.main.fpmUtility.otheraDoctorInfo

data class Child(var gender: String, var birthday: String)
