/*
 * Holds an identifier, a cached object and its modification time, handing each back unchanged
 * through the entry getters.
 */
package com.rc.service.client.cache;

public class BasicModifyTimeCacheEntry implements IModifyTimeCacheEntry{

	/** The modify time. */
	private long modifyTime;
	
	/** The object. */
	private final Object object;
	
	/** The id. */
	private final Object id;
	
	/**
	 * Stores the arguments as given, with no null or range checks.
	 */
	public BasicModifyTimeCacheEntry(Object id,Object object,long modifyTime){
		this.object = object;
		this.id = id;
		this.modifyTime = modifyTime;
	}

	@Override
	public long getCeObjectModifyTime() {
		return modifyTime;
	}

	@Override
	public Object getCeIdentifier() {
		return id;
	}

	@Override
	public Object getCeObject() {
		return object;
	}

}
