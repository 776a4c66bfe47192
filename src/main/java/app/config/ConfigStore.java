/*
 * Keeps a file cache reference next to an initially empty map of values; the context argument is
 * not stored.
 */
package app.config;

import android.content.Context;

import cache.FileCache;

import java.util.HashMap;

public final class ConfigStore {
    public final FileCache registry;
    public final HashMap values = new HashMap();

    public ConfigStore(Context context, FileCache registry) {
        this.registry = registry;
    }
}
