package com.rc.service.client.model;

import java.util.List;

/**
 * 接口返回的 XML 消息 实体类
 * 
 */
public class ReMessage {

	/** 返回码 */
	private String code;

	/** 消息体：交易明细记录 */
	private List<UserAccountDetail> body;

	/**
	 * 获取:返回码
	 */
	public String getCode() {
		return code;
	}

	/**
	 * 设置:返回码
	 */
	public void setCode(String code) {
		this.code = code;
	}

	/**
	 * 获取:消息体
	 */
	public List<UserAccountDetail> getBody() {
		return body;
	}

	/**
	 * 设置:消息体
	 */
	public void setBody(List<UserAccountDetail> body) {
		this.body = body;
	}
}
