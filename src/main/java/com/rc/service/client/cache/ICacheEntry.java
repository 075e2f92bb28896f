package com.rc.service.client.cache;

/**
 * A cached value together with the identifier it is stored under.
 */
public interface ICacheEntry {
	/**
	 * Returns the cached object
	 * 
	 * @return Cached object
	 */
	public Object getCeObject();

	/**
	 * Returns the identifier of this cache entry
	 * 
	 * @return Identifier
	 */
	public Object getCeIdentifier();
}
