/*
 * Reusable delete of sba_data rows whose time_stamp falls on or before the given day. date() drops
 * the time part, so rows from later on that same day are deleted too.
 */
package ru.melrano.mobile.clickstream.db.processor;

import androidx.room.SharedSQLiteStatement;

class DeleteDataBeforeStatement extends SharedSQLiteStatement {
   @Override
   public final String createQuery() {
      final String _query = "DELETE FROM sba_data WHERE date(time_stamp) <= date(?)";
      return _query;
   }

   protected DeleteDataBeforeStatement() {
      super(null);
   }
}
