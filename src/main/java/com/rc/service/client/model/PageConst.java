/*
 * Holds default paging values: size twenty, five groups, first page one.
 */
package com.rc.service.client.model;

/**
 * 分页常量类
 * 
 */
public class PageConst {
	public static final int DEF_PAGE_SIZE = 20;
	public static final int DEF_Group_SIZE = 5;//默认的分组数量
	public static final int DEF_CURRENT_PAGE = 1;
}
