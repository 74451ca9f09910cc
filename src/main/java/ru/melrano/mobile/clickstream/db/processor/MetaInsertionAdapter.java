/*
 * Room insertion adapter for sba_meta rows: createQuery gives the insert statement, and bind fills
 * its parameters from one entity.
 */
package ru.melrano.mobile.clickstream.db.processor;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import ru.melrano.mobile.clickstream.db.processor.entities.SberbankAnalyticsMetaDBEntity;

class MetaInsertionAdapter extends EntityInsertionAdapter<SberbankAnalyticsMetaDBEntity> {
   @Override
   public final String createQuery() {
      // OR ABORT backs out only this statement on a constraint conflict, and nullif stores an
      // ownId of 0 as NULL rather than as key 0.
      return "INSERT OR ABORT INTO `sba_meta` (`_id`,`meta_map`) VALUES (nullif(?, 0),?)";
   }

   protected MetaInsertionAdapter() {
      super(null);
   }

   @Override
   public final void bind(final SupportSQLiteStatement statement, SberbankAnalyticsMetaDBEntity item) {
      statement.bindLong(1, item.ownId);
      throw null;
   }
}
