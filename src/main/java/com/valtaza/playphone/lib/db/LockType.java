/*
 * The four kinds of lock task that a LockTask can hold.
 */
package com.valtaza.playphone.lib.db;

public enum LockType {
    SIMPLE, SINGLE, RECYCLE, TIMING
}
