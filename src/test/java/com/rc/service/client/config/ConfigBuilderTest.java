package com.rc.service.client.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

public class ConfigBuilderTest {

	@Test
	public void typedGettersParseSetValuesAndDefaultMissingOrBlankOnes() {
		ConfigBuilder cb = new ConfigBuilder("no_such_config.properties");
		cb.setProperty("int", " 42 ");
		cb.setProperty("long", "9000000000");
		cb.setProperty("float", "1.5");
		cb.setProperty("double", "2.25");
		cb.setProperty("blank", "  ");

		assertEquals(42, cb.getIntProperty("int", 7));
		assertEquals(9000000000L, cb.getLongProperty("long", 7L));
		assertEquals(1.5f, cb.getFloatProperty("float", 7f), 0f);
		assertEquals(2.25d, cb.getDoubleProperty("double", 7d), 0d);

		assertEquals(7, cb.getIntProperty("blank", 7));
		assertEquals(7L, cb.getLongProperty("missing", 7L));
		assertEquals(7f, cb.getFloatProperty("blank", 7f), 0f);
		assertEquals(7d, cb.getDoubleProperty("missing", 7d), 0d);
		assertEquals(0, cb.getIntProperty("missing"));
		assertEquals("dflt", cb.getProperty("missing", "dflt"));
	}

	@Test
	public void storedFileLoadsBack() throws Exception {
		String dir = new File(getClass().getResource("/").toURI()).getPath();
		ConfigBuilder cb = new ConfigBuilder("no_such_config.properties");
		cb.setProperty("rc.openapi.service.caibaoService.uri", "http://localhost:18089/openapi");
		cb.setProperty("title", "彩贝");
		cb.toStoreFile(dir + "/stored_config.properties");

		ConfigBuilder loaded = new ConfigBuilder("stored_config.properties");
		assertEquals(cb.getAllProperties(), loaded.getAllProperties());
	}

	@Test
	public void storeWithPlainFileNameWrites() throws Exception {
		ConfigBuilder cb = new ConfigBuilder("no_such_config.properties");
		cb.setProperty("title", "彩贝");
		File file = new File("plain_stored_config.properties");
		File xml = new File("plain_stored_config.xml");
		try {
			cb.toStoreFile(file.getName());
			cb.toStoreXMLFile(xml.getName());
			assertTrue(file.isFile());
			assertTrue(xml.isFile());
		} finally {
			file.delete();
			xml.delete();
		}
	}
}
