/*
 * Adds a modification time to the identifier-and-object cache entry.
 */
package com.rc.service.client.cache;

public interface  IModifyTimeCacheEntry extends ICacheEntry{

	public long getCeObjectModifyTime();
}
