/*
 * Access contract for lock records: insert, bulk delete, total count, and lists of all, force-exit
 * or time-filtered rows.
 */
package com.valtaza.playphone.lib.db;

import java.util.List;

public interface LockRecordDao {
    void insert(LockRecord lockRecord);

    List<LockRecord> getAll();

    List<LockRecord> getAllForceExitItems();

    List<LockRecord> getBefore(long time);

    List<LockRecord> getBetween(long startTime, long endTime);

    int getTotalCount();

    void delete(List<LockRecord> list);
}
