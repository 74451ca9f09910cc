/*
 * Reusable delete of sba_profile rows whose _id matches no sba_data profile_id, keeping only the
 * profiles that some stored event still points to.
 */
package ru.melrano.mobile.clickstream.db.processor;

import androidx.room.SharedSQLiteStatement;

class DeleteOrphanProfileStatement extends SharedSQLiteStatement {
   @Override
   public final String createQuery() {
      final String _query = "DELETE FROM sba_profile WHERE sba_profile._id NOT IN (SELECT sba_data.profile_id FROM sba_data)";
      return _query;
   }

   protected DeleteOrphanProfileStatement() {
      super(null);
   }
}
