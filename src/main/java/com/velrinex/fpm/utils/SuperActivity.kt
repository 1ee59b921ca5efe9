package com.velrinex.fpm.utils

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the screens that keep their own context, database and user fields.
 */
abstract class SuperActivity : AppCompatActivity()
