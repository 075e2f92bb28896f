/*
 * Holds one account transaction record as fields with getter and setter pairs; no method
 * validates, converts or copies its argument, so each setter replaces the field and each getter
 * returns it. Every field is a wrapper or reference type, so null marks a value never set rather
 * than zero.
 */
package com.rc.service.client.model;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 交易明细 实体类
 *  
 */ 
public class UserAccountDetail {
	
	/** 表id */
	private Long id;

	/** 交易流水号 */
	private String serialno;

	/** UID */
	private Long userid;

	/** 账号 */
	private String accountno;

	/** 账户类型 */
	private Short accountType;

	/** 摘要ID */
	private Short digestid;

	/** 钱包金额 */
	private BigDecimal amount;

	/** 钱包余额 */
	private BigDecimal balance;

	/** 对方用户 */
	private Long oppositeUserid;

	/** 对方账号 */
	private String oppositeAccountno;

	/** 订单编号 */
	private String orderno;

	/** 商家 */
	private Long merchantid;

	/** 操作类型 */
	private Short operType;

	/** 交易类型，0：未知，1：还款，2：提现...... */
	private Short tradeType;

	/** 交易渠道，0：未知，1：安全通道，2：融易付...... */
	private Short tradeChannel;

	/** 记录产生时间 */
	private Date createDt;

	/** 备注 */
	private String bak;

	/**
	 * 获取:表id
	 */
	public Long getId() {
		// The id is a Long, so callers that unbox it must check for null first.
		return id;
	}

	/**
	 * 设置:表id
	 */
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * 获取:交易流水号
	 */
	public String getSerialno() {
		return serialno;
	}

	/**
	 * 设置:交易流水号
	 */
	public void setSerialno(String serialno) {
		this.serialno = serialno;
	}

	/**
	 * 获取:UID
	 */
	public Long getUserid() {
		return userid;
	}

	/**
	 * 设置:UID
	 */
	public void setUserid(Long userid) {
		this.userid = userid;
	}

	/**
	 * 获取:账号
	 */
	public String getAccountno() {
		return accountno;
	}

	/**
	 * 设置:账号
	 */
	public void setAccountno(String accountno) {
		this.accountno = accountno;
	}

	/**
	 * 获取:账户类型
	 */
	public Short getAccountType() {
		return accountType;
	}

	/**
	 * 设置:账户类型
	 */
	public void setAccountType(Short accountType) {
		this.accountType = accountType;
	}

	/**
	 * 获取:摘要ID
	 */
	public Short getDigestid() {
		return digestid;
	}

	/**
	 * 设置:摘要ID
	 */
	public void setDigestid(Short digestid) {
		this.digestid = digestid;
	}

	/**
	 * 获取:钱包金额
	 */
	public BigDecimal getAmount() {
		// The amount is a BigDecimal, so its scale is kept as set; compare amounts with compareTo
		// rather than equals, since 1.0 and 1.00 differ under equals.
		return amount;
	}

	/**
	 * 设置:钱包金额
	 */
	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	/**
	 * 获取:钱包余额
	 */
	public BigDecimal getBalance() {
		// Nothing here recomputes the balance from the amount, so the caller must set both
		// consistently.
		return balance;
	}

	/**
	 * 设置:钱包余额
	 */
	public void setBalance(BigDecimal balance) {
		this.balance = balance;
	}

	/**
	 * 获取:对方用户
	 */
	public Long getOppositeUserid() {
		return oppositeUserid;
	}

	/**
	 * 设置:对方用户
	 */
	public void setOppositeUserid(Long oppositeUserid) {
		this.oppositeUserid = oppositeUserid;
	}

	/**
	 * 获取:对方账号
	 */
	public String getOppositeAccountno() {
		return oppositeAccountno;
	}

	/**
	 * 设置:对方账号
	 */
	public void setOppositeAccountno(String oppositeAccountno) {
		this.oppositeAccountno = oppositeAccountno;
	}

	/**
	 * 获取:订单编号
	 */
	public String getOrderno() {
		return orderno;
	}

	/**
	 * 设置:订单编号
	 */
	public void setOrderno(String orderno) {
		this.orderno = orderno;
	}

	/**
	 * 获取:商家
	 */
	public Long getMerchantid() {
		return merchantid;
	}

	/**
	 * 设置:商家
	 */
	public void setMerchantid(Long merchantid) {
		this.merchantid = merchantid;
	}

	/**
	 * 获取:操作类型
	 */
	public Short getOperType() {
		return operType;
	}

	/**
	 * 设置:操作类型
	 */
	public void setOperType(Short operType) {
		this.operType = operType;
	}

	/**
	 * 获取:交易类型，0：未知，1：还款，2：提现......
	 */
	public Short getTradeType() {
		// Returns the raw Short code; mapping it to a meaning is left to callers, and codes beyond
		// the listed ones pass through unchecked.
		return tradeType;
	}

	/**
	 * 设置:交易类型，0：未知，1：还款，2：提现......
	 */
	public void setTradeType(Short tradeType) {
		this.tradeType = tradeType;
	}

	/**
	 * 获取:交易渠道，0：未知，1：安全通道，2：融易付......
	 */
	public Short getTradeChannel() {
		return tradeChannel;
	}

	/**
	 * 设置:交易渠道，0：未知，1：安全通道，2：融易付......
	 */
	public void setTradeChannel(Short tradeChannel) {
		// Accepts any Short, including null or negative values, with no range check.
		this.tradeChannel = tradeChannel;
	}

	/**
	 * 获取:记录产生时间
	 */
	public Date getCreateDt() {
		// Returns the same Date instance that was set, so changing it through the returned
		// reference also changes this record.
		return createDt;
	}

	/**
	 * 设置:记录产生时间
	 */
	public void setCreateDt(Date createDt) {
		// Stores the caller's Date by reference; later changes to that object alter the recorded
		// time.
		this.createDt = createDt;
	}

	/**
	 * 获取:备注
	 */
	public String getBak() {
		return bak;
	}

	/**
	 * 设置:备注
	 */
	public void setBak(String bak) {
		this.bak = bak;
	}
}
