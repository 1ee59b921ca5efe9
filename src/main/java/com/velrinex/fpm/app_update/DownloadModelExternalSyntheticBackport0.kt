/*
 * Declares an empty class with no fields or methods.
 */
package com.velrinex.fpm.app_update

class DownloadModelExternalSyntheticBackport0 {
}
