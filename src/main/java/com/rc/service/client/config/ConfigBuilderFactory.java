/*
 * Keeps one ConfigBuilder per file name in a static map, so repeated requests reuse the same
 * builder.
 */
package com.rc.service.client.config;

import java.util.HashMap;
import java.util.Map;

/**
 * 配置读取器工厂，每个配置文件只读取一次
 * 
 */
public class ConfigBuilderFactory {

	private static final Map<String, ConfigBuilder> builders = new HashMap<String, ConfigBuilder>();

	/**
	 * 获取配置文件对应的配置读取器
	 * 
	 * @param fileName classpath 下的配置文件名
	 * @return 配置读取器
	 */
	public static synchronized ConfigBuilder getConfigBuilder(String fileName) {
		ConfigBuilder builder = builders.get(fileName);
		// Because the method is synchronized, concurrent first calls for one name cannot create
		// two builders.
		if (builder == null) {
			builder = new ConfigBuilder(fileName);
			builders.put(fileName, builder);
		}
		return builder;
	}
}
