/*
 * Wraps a single mutable row count as an object.
 */
package com.velrinex.fpm.model

class RowCount(var rows: Int)
