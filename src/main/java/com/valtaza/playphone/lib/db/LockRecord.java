/*
 * One stored lock session: its start time, its length and a force-exit flag.
 */
package com.valtaza.playphone.lib.db;

public class LockRecord {
    public int id;
    public long lockTime;
    public long lockDuration;
    public boolean isForceExit;
}
