/*
 * Room insertion adapter for analytics event rows. createQuery supplies the INSERT into sba_data,
 * and bind copies one entity's fields onto its parameters by 1-based position, following the
 * column order the query lists. Room prepares the statement once and calls bind for each entity it
 * inserts.
 */
package ru.melrano.mobile.clickstream.db.processor;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import ru.melrano.mobile.clickstream.db.processor.entities.SberbankAnalyticsDataDBEntity;

class DataInsertionAdapter extends EntityInsertionAdapter<SberbankAnalyticsDataDBEntity> {
   @Override
   public final String createQuery() {
      // On a constraint conflict, OR ROLLBACK undoes the whole enclosing transaction rather than
      // only this row, so the other rows written in that transaction are discarded too. nullif
      // turns an ownId of 0 into NULL, so 0 is never written as a key.
      return "INSERT OR ROLLBACK INTO `sba_data` (`_id`,`meta_id`,`profile_id`,`is_sending`,`event_category`,`event_action`,`event_type`,`value`,`time_stamp`,`geo_latitude`,`geo_longitude`,`cellular_provider`,`battery_level`,`connection_type`,`internal_ip`,`properties_map`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }

   protected DataInsertionAdapter() {
      super(null);
   }

   @Override
   public final void bind(final SupportSQLiteStatement statement, SberbankAnalyticsDataDBEntity item) {
      SberbankAnalyticsDataDBEntity _item = item;
      statement.bindLong(1, _item.ownId);
      statement.bindLong(2, _item.metaId);
      statement.bindLong(3, _item.profileId);
      final int _tmp;
      // SQLite has no boolean type, so the flag is stored as 1 or 0, and the reset statement and
      // the unsent query both compare it against 0.
      _tmp = _item.isSending ? 1 : 0;
      statement.bindLong(4, _tmp);
      // Each nullable text field goes through bindNull when it is null, so bindString is only ever
      // given a non-null value.
      if (_item.eventCategory == null) {
         statement.bindNull(5);
      } else {
         statement.bindString(5, _item.eventCategory);
      }
      if (_item.eventAction == null) {
         statement.bindNull(6);
      } else {
         statement.bindString(6, _item.eventAction);
      }
      if (_item.eventType == null) {
         statement.bindNull(7);
      } else {
         statement.bindString(7, _item.eventType);
      }
      if (_item.value == null) {
         statement.bindNull(8);
      } else {
         statement.bindString(8, _item.value);
      }
      if (_item.timeStamp == null) {
         statement.bindNull(9);
      } else {
         statement.bindString(9, _item.timeStamp);
      }
      if (_item.geoLatitude == null) {
         statement.bindNull(10);
      } else {
         statement.bindString(10, _item.geoLatitude);
      }
      if (_item.geoLongitude == null) {
         statement.bindNull(11);
      } else {
         statement.bindString(11, _item.geoLongitude);
      }
      if (_item.cellularProvider == null) {
         statement.bindNull(12);
      } else {
         statement.bindString(12, _item.cellularProvider);
      }
      if (_item.batteryLevel == null) {
         statement.bindNull(13);
      } else {
         statement.bindString(13, _item.batteryLevel);
      }
      if (_item.connectionType == null) {
         statement.bindNull(14);
      } else {
         statement.bindString(14, _item.connectionType);
      }
      if (_item.internalIP == null) {
         statement.bindNull(15);
      } else {
         statement.bindString(15, _item.internalIP);
      }
      throw null;
   }
}
