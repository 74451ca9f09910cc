/*
 * Room DAO implementation over the sba_data, sba_meta and sba_profile tables. Each query builds
 * its SQL, prepares a RoomSQLiteQuery sized to its parameter count and binds its arguments by
 * 1-based position. getUnsentData is the only query whose SQL text varies, because its NOT IN list
 * gets one placeholder per excluded id.
 */
package ru.melrano.mobile.clickstream.db.processor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import ru.melrano.mobile.clickstream.db.processor.entities.SberbankAnalyticsDataDBEntity;
import ru.melrano.mobile.clickstream.db.processor.entities.SberbankAnalyticsMetaDBEntity;
import ru.melrano.mobile.clickstream.db.processor.entities.SberbankAnalyticsProfileDBEntity;

public final class SberbankAnalyticsDao_Impl extends SberbankAnalyticsDao {

   @Override
   public void deleteByKey(String key) {
      throw null;
   }

   @Override
   public ArrayList<SberbankAnalyticsDataDBEntity> getUnsentData(List<Long> seqToExclude, Integer metaId,
                                             Integer profileId, int limit) {
      // Each excluded id gets its own placeholder, so the statement text matches the list size.
      // ORDER BY _id DESC returns the newest unsent rows first, capped at limit.
      final StringBuilder _stringBuilder = new StringBuilder();
      _stringBuilder.append("SELECT * FROM sba_data WHERE _id NOT IN (");
      final int _inputSize = seqToExclude.size();
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
      _stringBuilder.append(") AND meta_id = (");
      _stringBuilder.append("?");
      _stringBuilder.append(") AND profile_id = (");
      _stringBuilder.append("?");
      _stringBuilder.append(") AND is_sending= 0  ORDER BY _id DESC LIMIT (");
      _stringBuilder.append("?");
      _stringBuilder.append(")");
      // There is one slot per excluded id, plus one each for meta, profile and limit. For
      // seqToExclude [5, 9] the SQL holds five placeholders: ids at 1 and 2, meta at 3, profile at
      // 4 and limit at 5.
      final int _argCount = 1 + _inputSize + 1 + 1;
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.g(_argCount, _stringBuilder.toString());
      int _argIndex = 1;
      for (Long _item : seqToExclude) {
         if (_item == null) {
            _statement.bindNull(_argIndex);
         } else {
            _statement.bindLong(_argIndex, _item);
         }
         _argIndex++;
      }
      // These positions are recomputed from _inputSize, so they land right after the ids. Unboxing
      // metaId or profileId throws NullPointerException if either is null.
      _argIndex = 1 + _inputSize;
      _statement.bindLong(_argIndex, metaId.intValue());
      _argIndex = 1 + _inputSize + 1;
      _statement.bindLong(_argIndex, profileId.intValue());
      _argIndex = 1 + _inputSize + 1 + 1;
      long _tmpLimit = limit;
      _statement.bindLong(_argIndex, _tmpLimit);
      throw null;
   }

   @Override
   public ArrayList<SberbankAnalyticsDataDBEntity> getLatestData(int limit) {
      // The subquery picks the single (meta_id, profile_id) pair with the highest meta_id. The
      // join then returns up to limit rows of that pair only, in no set order.
      final String query = "SELECT t1.* FROM sba_data t1 JOIN  (SELECT meta_id, profile_id FROM sba_data GROUP BY meta_id, profile_id ORDER BY meta_id DESC LIMIT 1) t2 ON t1.meta_id=t2.meta_id AND t1.profile_id=t2.profile_id LIMIT (?)";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.g(1, query);

      long _tmpLimit = limit;
      _statement.bindLong(1, _tmpLimit);

      throw null;
   }

   @Override
   public SberbankAnalyticsMetaDBEntity getLatestMeta() {
      // MAX(_id) picks the newest row. On an empty table MAX gives NULL, which matches no _id, so
      // no row is found.
      final String _sql = "SELECT * FROM sba_meta WHERE _id = (SELECT MAX(_id) FROM sba_meta)";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.g(0, _sql);
      throw null;
   }

   @Override
   public SberbankAnalyticsProfileDBEntity getLatestProfile() {
      final String _sql = "SELECT * FROM sba_profile WHERE _id = (SELECT MAX(_id) FROM sba_profile)";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.g(0, _sql);
      throw null;
   }

   @Override
   public SberbankAnalyticsMetaDBEntity getMetaById(int metaId) {
      final String _sql = "SELECT * FROM sba_meta WHERE _id = ? LIMIT 1";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.g(1, _sql);
      int _argIndex = 1;
      _statement.bindLong(_argIndex, metaId);
      throw null;
   }

   @Override
   public SberbankAnalyticsProfileDBEntity getProfileById(int profileId) {
      final String _sql = "SELECT * FROM sba_profile WHERE _id = ? LIMIT 1";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.g(1, _sql);
      int _argIndex = 1;
      _statement.bindLong(_argIndex, profileId);
      throw null;
   }

   @Override
   public int getDataCount() {
      final String _sql = "SELECT COUNT(*) FROM sba_data";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.g(0, _sql);
      throw null;
   }

   @Override
   public void resetSendingFlags() {
      throw null;
   }

   @Override
   public void insertData(List<SberbankAnalyticsDataDBEntity> list) {
      throw null;
   }

   @Override
   public void deleteDataByIds(List<Long> Ids) {
      throw null;
   }

   @Override
   public void markAsSent(List<Long> ids) {
      throw null;
   }

}
