/*
 * Lazily created singleton that passes cache get, set and remove calls straight to BaseRepository,
 * with an optional expiry on set.
 */
package com.almerex.repository;

public class IpRepository extends BaseRepository {
    private static IpRepository ipRepository = null;

    private IpRepository() {
    }

    public static IpRepository getInstance() {
        if (ipRepository == null) {
            ipRepository = new IpRepository();
        }
        return ipRepository;
    }

    public void removeCacheValue(String key) {
        removeValue(key);
    }

    /**
     * exp is passed on unchanged; BaseRepository defines its unit.
     */
    public void setCacheValue(String key, Object val, int exp) {
        setValue(key, val, exp);
    }

    public void setCacheValue(String key, Object val) {
        setValue(key, val);
    }

    public Object getCacheValue(String key) {
        return getValue(key);
    }
}
