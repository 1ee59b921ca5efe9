/*
 * Holds one menu entry, made of an icon resource id, a title and a key.
 */
package com.velrinex.fpm.ui.main.fpmUtility

data class MyMenu(var icon : Int, var title : String, var key : String)
