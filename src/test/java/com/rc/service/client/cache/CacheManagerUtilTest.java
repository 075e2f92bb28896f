package com.rc.service.client.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.objectweb.perseus.cache.lib.BasicCacheManager;
import org.objectweb.perseus.cache.replacement.lib.FIFOReplacementManager;
import org.objectweb.perseus.cache.replacement.lib.LRUReplacementManager;
import org.objectweb.perseus.cache.replacement.lib.MRUReplacementManager;

public class CacheManagerUtilTest {

	private final CacheManagerUtil util = new CacheManagerUtil();

	private static Object policyOf(BasicCacheManager cm) {
		return cm.lookupFc(BasicCacheManager.REPLACEMENT_MANAGER_BINDING);
	}

	@Test
	public void createsManagerOfAskedSizeAndPolicy() {
		BasicCacheManager cm = util.creatCacheManager();
		assertEquals(5000, cm.getMaxObjects());
		assertTrue(policyOf(cm) instanceof LRUReplacementManager);

		assertEquals(10, util.creatCacheManager(10).getMaxObjects());
		assertTrue(policyOf(util.creatCacheManager(10, "MRU")) instanceof MRUReplacementManager);
		assertTrue(policyOf(util.creatCacheManager(10, "FIFO")) instanceof FIFOReplacementManager);
		assertTrue(policyOf(util.creatCacheManager(10, "LRU")) instanceof LRUReplacementManager);
		assertTrue(policyOf(util.creatCacheManager(10, "XYZ")) instanceof LRUReplacementManager);
	}

	@Test
	public void sizeZeroGivesNoManager() {
		assertNull(util.creatCacheManager(0));
		assertNull(util.creatCacheManager(0, "MRU"));
	}

	@Test
	public void boundObjectIsFoundAgain() throws Exception {
		BasicCacheManager cm = util.creatCacheManager(2, "FIFO");
		Object value = new Object();
		cm.bind("k", value);
		assertSame(value, cm.lookup("k").getCeObject());
		assertNull(cm.lookup("other"));
	}

	@Test
	public void fullCacheFreesEntriesToStayWithinSize() throws Exception {
		BasicCacheManager cm = util.creatCacheManager(3, "LRU");
		for (int i = 0; i < 10; i++) {
			cm.bind("k" + i, new Object());
			assertTrue(cm.getCurrentSize() <= 3);
		}
	}
}
