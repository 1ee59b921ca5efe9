/*
 * Keeps notifications, newest uid first, with single insert and full clear.
 */
package com.velrinex.fpm.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query

import com.velrinex.fpm.model.GTINotification

@Dao
interface NotificationDao {
    @Query("SELECT * FROM notifications ORDER BY uid DESC")
    fun allNotificationList(): List<GTINotification>

    /**
     * REPLACE overwrites a notification with the same primary key.
     */
    @Insert(onConflict = REPLACE)
    fun addNotification(notification: GTINotification): Long

    @Query("DELETE FROM notifications")
    fun deleteNotificationTable(): Int
}
