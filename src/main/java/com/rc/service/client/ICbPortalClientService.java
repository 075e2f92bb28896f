/*
 * Declares the operations a portal client must provide. getAPIappKey returns a key, and every
 * other method takes an appKey as its final parameter. Most methods return the reply as a raw
 * String. userInfoModify answers with a boolean, while userInfoList and accountDetail return a
 * ReMessage. Nearly every parameter is a String, so the compiler cannot catch arguments passed in
 * the wrong position, and callers must follow each declared order exactly.
 */
package com.rc.service.client;

import com.rc.service.client.model.ReMessage;

public interface ICbPortalClientService {
	/**
	 * Has the same signature as the public getAPIappKey of the base client classes, which read the
	 * key from their properties files, so an implementation extending one of them satisfies this
	 * method without redefining it.
	 */
	public String getAPIappKey();
	/**
	 * Amounts are passed as Strings, so any number format is left to the implementing class; the
	 * payment is given as three separate parts, payCash, payCard and payTicket.
	 */
	public String doOrderBuyPay(String userId,String orderNo,String payCash,String payCard,String payTicket,String appKey);
	public String doOrderBuyPayTwo(String userId,String orderNo,String account,String appKey);
	/**
	 * Takes the same arguments as doOrderBuyPayTwo plus paytype, which sits between account and
	 * appKey.
	 */
	public String doOrderBuyPayThree(String userId,String orderNo,String account,String paytype,String appKey);
	/**
	 * Unlike the other pay variants, chargeid comes first, ahead of userId, and there is no
	 * account argument.
	 */
	public String doOrderBuyPayMerge(String chargeid,String userId,String orderNo,String paytype,String appKey);
	
	public String doBuyFailBackMoney(String userId,String orderNo,String appKey);
	public String doDrawTickFailBackMoney(String userId,String account,String orderNo,String appKey);
	public String backaward(String userId,String orderNo,String amount,String appKey);
	
	/**
	 * The only award call without a userId; orderNo comes first instead.
	 */
	public String fanaward(String orderNo,String amount,String appKey);
	
	public String paiaward(String userId,String orderNo,String amount,String appKey);
	
	public String tongzhiaward(String userId,String orderNo,String amount,String appKey);
	/**直佣转消费*/
	public String bonusTransfer(String transferid,String appKey);
	
	/**
	 * Takes nineteen String arguments in a fixed order. A three-argument doChargeIn(id, bak,
	 * appKey) also exists, and Java picks between the two by argument count alone.
	 */
	public String doChargeIn(String userId,String chargeNo,String merchantId,String operType,String chargeValue,String actualValue,String status,String ifSend,String failReason,String business,String thirdSerial,String bak,String openBank,String province,String city,String openBankBranch,String accounts,String mobile,String appKey);
   
	public String userRegister(String username,String pwd,String emeil,String mobile,String channelid,String platformid,String appKey);
	
	public String userPassPortRegister(String username,String pwd,String emeil,String mobile,String channelid,String platformid,String regsource,String unionuserid,String appKey);
	
	/**
	 * Reports its outcome as a boolean rather than a reply string; the overload below adds
	 * realName, cardType and cardNO between mobile and appKey.
	 */
	public boolean userInfoModify(String username,String emeil,String mobile,String appKey);
	
	public boolean userInfoModify(String username,String emeil,String mobile,String realName,String cardType,String cardNO,String appKey);
	
	/**
	 * Returns a ReMessage rather than the raw String that queryBind and queryDetal give back.
	 */
	public ReMessage userInfoList(String username,String appKey);
	
	public String getOrderNo(String Username,String operType,String chargeChannel,String chargeValue,String chargeSoure,String appKey);
	
	public String chargeIn(String chargeNo,String thirdSerial,String status,String FailReason  ,String business,String appKey);
	
	public String bindAccount(String Username,String openBank,String Province,String City,String openBankBranch,String Accounts,String Mobile,String appKey);
	
	public String queryBind(String Username,String appKey);
	
	public String queryDetal(String Username,String appKey);
	
	/**
	 * Takes eleven Strings, with Poundage passed separately from drawValue; doAlipayDraw needs
	 * only the user, drawValue, Account and Poundage.
	 */
	public String doBankDraw(String username,String drawValue,String operType,String openBank,String openName,String accounts,String Poundage,String province,String City,String openBankBranch,String appKey);
	
	public String doAlipayDraw(String Username,String drawValue,String Account,String Poundage,String appKey);
	
	public  String addFriend(String fromusername,String tousername,String appKey);
	
	public  String sendFriendMessage(String fromusername,String tousername,String title,String content,String type,String appKey);
	
	public String wzlchargeIn(String username,String cardno,String cardpwd,String appKey);
	/**
	 * 扣流量
	 * @param fromname：用户登录名 
	 * @param toname :对方用户登录名
	 * @param value :扣除流量
	 * @param type :1,种树:2,挖矿:3，起呢:4，
	 * @param bak :备注
	 * @param appKey
	 * @return：返回请求查询数据串
	 */
	public String doFlowMoney(String fromname,String toname,String value,String type,String bak,String appKey);
	
	/**
	 * Takes the same parameters as doFlowMoney without fromname; doFlowMoneyExtra_2 below has an
	 * identical signature, so only the method name tells the two apart.
	 */
	public String doFlowMoneyExtra(String toname,String value,String type,String bak,String appKey);
	
	public String doFlowMoneyExtra_2(String toname,String value,String type,String bak,String appKey);
	/**
	 * 提现
	 * @param fromname :用户登录名
	 * @param toname：支付宝名
	 * @param skyid:支付宝账号
	 * @param value:提现金额
	 * @param type:账户类型
	 * @param bak:备注
	 * @param appKey
	 * @return
	 */
	public String doSkyUserDraw(String fromname,String toname,String skyid ,String value,String type,String bak,String appKey);
	
	/**
	 * 奖励贡献值，流量池，股权资格
	 * @param appKey
	 * @return
	 */
	public String sendScore(long userid, double score, int scoreclass, String memo, String operater, String appKey);
	
	/**
	 * 见点    
	 * @return
	 */
	public ReMessage accountDetail(String username, String starttime, String endtime ,String opertype, String tradetype,String page, String pagesize,String  appKey);
	/**
	 * 商付通
	 * @param username
	 * @param cardNo
	 * @param cardPwd
	 * @param cardAmount
	 * @param payMoney
	 * @param cardTypeCombine
	 * @param url
	 * @param thirdNo
	 * @param appKey
	 * @return
	 */
	public String chargepaySZF(String username,String cardNo,String cardPwd,String cardAmount,String payMoney,String cardTypeCombine,String url,String thirdNo, String appKey);
	
	/**
	 * The order here is Username, mobile, amount, reURL, thirdNo, whereas chargepaySZF puts its
	 * url and thirdNo after the card and money fields.
	 */
	public String chargepayUnionPay(String Username, String mobile, String amount, String reURL, String thirdNo, String appKey);
	
	/**
	 * The shortest charge call: just username, amount and appKey.
	 */
	public String chargepayPHONEPay(String username, String amount, String appKey);
	
	//新的发短信接口:  (账号， 验证码， 商标名称)
	public String doSmsSender(String mobiles, String content, String appKey);
	
	//添加充值订单
	public String doBFTcharge(String username, String amount, String mobile, String idcard, String appKey);
	//新短信接口
	public String doBSsms(String mobiles, String content, String appKey);
	
	//新充值接口
	public String doCFTcharge(String username, String amount, String appKey);
	
	//参数中的 msg 是_issue、_query这两个方法的参数msg做base64编码处理之后的值，encode参数值为1
	//采种交付接口
	public String doLotteryDeliver(String body, String appKey);
	
	//采种发行接口
	public String doLotteryIssue(String body, String appKey);
	
	//查询采种状态接口
	public String doLotteryQuery (String body, String appKey);

	//采贝提现接口
	public String doDraw (String drawID, String appKey);

	//采贝充值接口
	public String doChargeIn(String id, String bak, String appKey);
}
