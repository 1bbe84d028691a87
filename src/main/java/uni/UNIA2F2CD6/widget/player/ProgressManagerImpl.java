/*
 * Stores play positions in a static LruCache keyed by the url's hashCode. saveProgress writes or
 * clears an entry, and getSavedProgress reads it back, with 0 for an empty or unknown url. Two
 * urls with the same hash share one entry.
 */
package uni.UNIA2F2CD6.widget.player;

import android.text.TextUtils;
import android.util.LruCache;

import xyz.doikki.videoplayer.player.ProgressManager;

/**
 * Keeps the play position of the last 100 urls in memory, so a url played again in this run of
 * the app resumes where it stopped. The cache is shared by all instances, since the player
 * manager makes a new one for every init.
 */
public class ProgressManagerImpl extends ProgressManager {

    /**
     * The size of 100 counts entries, since sizeOf is not overridden; a new url added when the
     * cache is full pushes out the least recently used one.
     */
    private static final LruCache<Integer, Long> mCache = new LruCache<>(100);

    @Override
    public void saveProgress(String url, long progress) {
        if (TextUtils.isEmpty(url)) return;
        // The player saves 0 once playback has completed, so the next play starts at the beginning.
        if (progress == 0) {
            mCache.remove(url.hashCode());
            return;
        }
        mCache.put(url.hashCode(), progress);
    }

    @Override
    public long getSavedProgress(String url) {
        if (TextUtils.isEmpty(url)) return 0;
        Long progress = mCache.get(url.hashCode());
        // The null check comes before unboxing; 0 tells the player to start from the beginning.
        return progress == null ? 0 : progress;
    }
}
