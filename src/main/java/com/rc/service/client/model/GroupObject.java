/*
 * Carries four grouping maps, each keyed by an id string with an Integer count, through getters
 * and setters that store and return the caller's map itself, with no copying or null checks.
 */
package com.rc.service.client.model;

import java.util.Map;

/**
 * 分组分页对象
 *
 */
public class GroupObject {

	private Map<String, Integer> firstMap;//第二级的数据map key为分类id value为商品数量
	
	private Map<String, Integer> secMap;//第三级的数据map key为分类id value为商品数量
	
	private Map<String, Integer> brandMap;//品牌数据map key为品牌id value为商品数量
	
	private Map<String, Integer> cateMap;//分类数据map key为第三级分类id value为商品数量
	
	/**
	 * Each getter returns null until its setter runs, because no map field is initialised.
	 */
	public Map<String, Integer> getFirstMap() {
		return firstMap;
	}

	public void setFirstMap(Map<String, Integer> firstMap) {
		this.firstMap = firstMap;
	}

	public Map<String, Integer> getSecMap() {
		return secMap;
	}

	public void setSecMap(Map<String, Integer> secMap) {
		this.secMap = secMap;
	}

	public Map<String, Integer> getBrandMap() {
		return brandMap;
	}

	public void setBrandMap(Map<String, Integer> brandMap) {
		this.brandMap = brandMap;
	}

	public Map<String, Integer> getCateMap() {
		return cateMap;
	}

	public void setCateMap(Map<String, Integer> cateMap) {
		this.cateMap = cateMap;
	}
}
