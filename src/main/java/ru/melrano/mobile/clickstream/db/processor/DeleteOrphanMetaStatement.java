/*
 * Reusable delete of sba_meta rows whose _id no sba_data row references through meta_id, removing
 * metadata that no stored event uses.
 */
package ru.melrano.mobile.clickstream.db.processor;

import androidx.room.SharedSQLiteStatement;

class DeleteOrphanMetaStatement extends SharedSQLiteStatement {
   @Override
   public final String createQuery() {
      final String _query = "DELETE FROM sba_meta WHERE sba_meta._id NOT IN (SELECT sba_data.meta_id FROM sba_data)";
      return _query;
   }

   protected DeleteOrphanMetaStatement() {
      super(null);
   }
}
