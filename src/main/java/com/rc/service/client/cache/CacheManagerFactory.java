/*
 * Builds a Perseus cache manager that uses one of three replacement policies. Any policy other
 * than "MRU" or "FIFO", including null, falls back to LRU. The cache manager and the replacement
 * manager share one logger and are bound to each other before the size limit is set and the
 * component is started.
 */
package com.rc.service.client.cache;

import org.objectweb.perseus.cache.lib.BasicCacheEntryFactory;
import org.objectweb.perseus.cache.lib.BasicCacheManager;
import org.objectweb.perseus.cache.replacement.lib.AbstractReplacementManager;
import org.objectweb.perseus.cache.replacement.lib.FIFOReplacementManager;
import org.objectweb.perseus.cache.replacement.lib.LRUReplacementManager;
import org.objectweb.perseus.cache.replacement.lib.MRUReplacementManager;
import org.objectweb.util.monolog.Monolog;
import org.objectweb.util.monolog.api.Logger;

/**
 * cacheManager 生产工厂，按替换策略组装 Perseus 缓存
 * 
 */
public class CacheManagerFactory {

	/**
	 * 创建 cacheManager
	 * 
	 * @param size 容量限制
	 * @param policy 替换策略 LRU MRU FIFO
	 * @return 返回cacheManager
	 * @throws Exception 组装失败
	 */
	public static BasicCacheManager newCacheManager(int size, String policy) throws Exception {
		Logger logger = Monolog.getDefaultMonologFactory().getLogger(CacheManagerFactory.class.getName());
		AbstractReplacementManager rm;
		if ("MRU".equals(policy)) {
			rm = new MRUReplacementManager();
		} else if ("FIFO".equals(policy)) {
			rm = new FIFOReplacementManager();
		} else {
			rm = new LRUReplacementManager();
		}
		BasicCacheManager cm = new BasicCacheManager();
		cm.bindFc("logger", logger);
		cm.bindFc(BasicCacheManager.CACHE_ENTRY_FACTORY_BINDING, new BasicCacheEntryFactory());
		cm.bindFc(BasicCacheManager.REPLACEMENT_MANAGER_BINDING, rm);
		rm.bindFc("logger", logger);
		// Binds the cache manager back into the replacement manager, so each of the two holds a
		// reference to the other.
		rm.bindFc(AbstractReplacementManager.UNBIND_MANAGER_BINDING, cm);
		cm.setMaxObjects(size);
		// Runs only after every binding and the size limit are in place.
		cm.startFc();
		return cm;
	}
}
