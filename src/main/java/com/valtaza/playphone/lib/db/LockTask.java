package com.valtaza.playphone.lib.db;

import java.io.Serializable;

public class LockTask implements Serializable {
    public int id;
    public String name;
    public LockType lockType;
    public long lockDuration;
    /**
     * For TIMING tasks, the start as milliseconds after midnight.
     */
    public long lockTime;
    /**
     * Bit (day - 1) is set for each Calendar day of the week the task runs on.
     */
    public byte weekFlag;
    public boolean isActive;
    public long forceExitTime;
    public long interval;
    public int repeatCount;

    public boolean isInWeek(int day) {
        return (weekFlag >> (day - 1) & 1) == 1;
    }
}
