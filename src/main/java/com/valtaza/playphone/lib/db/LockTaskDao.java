/*
 * Lock task access: insert, update, bulk delete, and lists of all tasks, active timing tasks or
 * tasks of one type.
 */
package com.valtaza.playphone.lib.db;

import java.util.List;

public interface LockTaskDao {
    void insert(LockTask lockTask);

    List<LockTask> getAll();

    List<LockTask> getActiveTimingTask();

    List<LockTask> getByType(LockType lockType);

    void update(LockTask lockTask);

    void delete(List<LockTask> list);
}
