/*
 * Reusable Room statement that clears the is_sending flag on every sba_data row, putting all
 * stored events back in the unsent state.
 */
package ru.melrano.mobile.clickstream.db.processor;

import androidx.room.SharedSQLiteStatement;

class ClearSendingFlagsStatement extends SharedSQLiteStatement {
   @Override
   public final String createQuery() {
      final String _query = "UPDATE sba_data SET is_sending = 0";
      return _query;
   }

   protected ClearSendingFlagsStatement() {
      super(null);
   }
}
