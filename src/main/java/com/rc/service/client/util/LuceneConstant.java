/*
 * Lists string keys naming category, brand, price, sort, paging and keyword values; as
 * compile-time constants they are inlined into the classes that use them, so changing one requires
 * recompiling those classes.
 */
package com.rc.service.client.util;

/**
 * 项目常量类
 * 
 */
public class LuceneConstant {

	public static final String CATEID = "cateid";
	public static final String PID = "pid";
	public static final String FID = "fid";
	public static final String BRANDID = "brandid";
	/**
	 * PRICE1 and PRICE2 are two distinct keys; nothing in this class combines them with PRICE.
	 */
	public static final String PRICE1 = "price1";
	public static final String PRICE2 = "price2";
	public static final String ISRX = "isrx";
	public static final String TYPE = "type";
	public static final String ISLOCAL = "islocal";
	public static final String SORT = "sort";
	public static final String ORDER = "order";
	public static final String KEYWORD = "keyword";
	public static final String PAGE = "page";
	public static final String TOTALPAGES = "totalpages";
	public static final String SIZE = "size";
	public static final String PRICE = "price";// 价格区间的字段
	// 关键字必须和创建索引时的字段名称一致，否则会取不到值
	public static final String SEARCHSTR = "searchStr";
	public static final String SALE = "sale";
	public static final String COMMENT = "comment";
	public static final String CLICK = "click";
}
