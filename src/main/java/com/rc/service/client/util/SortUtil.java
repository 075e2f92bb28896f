package com.rc.service.client.util;

import java.util.Arrays;
import java.util.Collections;

/**
 * 排序工具类
 * 
 */
public class SortUtil {

	/**
	 * 按字符串自然顺序就地排序
	 * 
	 * @param arr 待排序数组
	 * @param asc true 为升序，false 为降序
	 */
	public static void sortBy(String[] arr, boolean asc) {
		if (asc) {
			Arrays.sort(arr);
		} else {
			Arrays.sort(arr, Collections.reverseOrder());
		}
	}
}
