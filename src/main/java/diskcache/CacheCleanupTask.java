/*
 * Runs one maintenance pass over a DiskCache while holding the cache's monitor. It skips a cache
 * that is not initialized or is already closed, trims the cache, and rebuilds the journal when the
 * cache reports that a rebuild is required. Failures are recorded in the cache's failure flags
 * instead of being thrown out of run.
 */
package diskcache;

import java.io.IOException;

import okio.Okio;

public final class CacheCleanupTask implements Runnable {
    public final DiskCache cache;

    public CacheCleanupTask(DiskCache cache) {
        this.cache = cache;
    }

    @Override
    public final void run() {
        // Locking on the cache object serializes this pass with any other code that synchronizes
        // on the same cache.
        synchronized(this.cache) {
            DiskCache cache;
            if (!this.cache.initialized || this.cache.closed) {
                return;
            }

            try {
                cache = this.cache;
                cache.trimToSize();
            } catch (IOException e) {
                // A failed trim still lets the journal check below run.
                this.cache.mostRecentTrimFailed = true;
            }

            try {
                if (this.cache.journalRebuildRequired()) {
                    this.cache.rebuildJournal();
                    this.cache.redundantOpCount = 0;
                }
            } catch (IOException e) {
                // Rebuilding failed: keep going with a writer that discards everything
                cache = this.cache;
                cache.mostRecentRebuildFailed = true;
                cache.journalWriter = Okio.buffer(Okio.blackhole());
            }

        }
    }
}
