/*
 * Builds BasicCacheManager instances through CacheManagerFactory from a capacity and a replacement
 * policy name; any exception from the factory is printed and turns into a null result.
 */
package com.rc.service.client.cache;

import org.objectweb.perseus.cache.lib.BasicCacheManager;

public class CacheManagerUtil {

	/**
	 * 创建基本cacheManager 容量默认为5000
	 * 
	 * @return 返回CacheManager
	 */
	public BasicCacheManager creatCacheManager() {
		BasicCacheManager cm = null;
		try {
			cm = CacheManagerFactory.newCacheManager(5000, "LRU");
		} catch (Exception e) {
			// The stack trace is the only record of a failure; callers just see null.
			e.printStackTrace();
		}
		return cm;
	}

	/**
	 * 创建基本cacheManager ，需要对cache容量大小进行限制
	 * 
	 * @param cacheSize 容量限制
	 * @return 返回CacheManager
	 */
	public BasicCacheManager creatCacheManager(int cacheSize) {
		BasicCacheManager cm = null;
		// A capacity of zero or below skips the factory and returns null.
		if (cacheSize > 0) {
			try {
				cm = CacheManagerFactory.newCacheManager(cacheSize, "LRU");
			} catch (Exception e) {
				e.printStackTrace();
			}
			// cm is still null here if the factory threw.
			return cm;
		}
		return null;
	}

	/**
	 * 创建基本cacheManager ，需要制定cache 容量限制与替换策略 默认为LRU
	 * 
	 * @param cacheSize 容量限制
	 * @param managerPolicy 替换策略 LRU MRU FIFO
	 * @return 返回cacheManager
	 */
	public BasicCacheManager creatCacheManager(int cacheSize, String managerPolicy) {
		BasicCacheManager cm = null;
		if (cacheSize > 0) {
			// Only the exact names LRU, MRU and FIFO match, case-sensitively; null or any other
			// name, such as lru, falls through to LRU.
			if ("LRU".equals(managerPolicy)) {
				try {
					cm = CacheManagerFactory.newCacheManager(cacheSize, "LRU");
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else if ("MRU".equals(managerPolicy)) {
				try {
					cm = CacheManagerFactory.newCacheManager(cacheSize, "MRU");
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else if ("FIFO".equals(managerPolicy)) {
				try {
					cm = CacheManagerFactory.newCacheManager(cacheSize, "FIFO");
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				try {
					cm = CacheManagerFactory.newCacheManager(cacheSize, "LRU");
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			return cm;
		}
		return null;
	}
}
