package com.velrinex.fpm.ui.main.home

/**
 * Keys for entries in this fragment's argument bundle.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
