/*
 * Registers the app's Glide module with Glide's annotation processing.
 */
package com.velrinex.fpm.utils

import com.bumptech.glide.annotation.GlideModule

@GlideModule
class AppGlideModule : com.bumptech.glide.module.AppGlideModule()
