package com.rc.service.client;

import com.rc.service.client.model.ReMessage;

public interface ICbPortalClientService {
	public String getAPIappKey();
	public String doOrderBuyPay(String username,String orderID,String isfreeze,String accountSecretKey,String appkey,String accout_type);
	public String doOrderBuyPayTwo(String username,String orderID,String accountSecretKey,String appkey);
	public String doOrderBuyPayThree(String username,String orderID,String isfreeze,String accountSecretKey,String appkey);
	public String doOrderBuyPayMerge(String orderIDs,String username,String isfreeze,String accountSecretKey,String appkey);
	
	public String doBuyFailBackMoney(String userName,String orderId,String accountSecretKey);
	public String doDrawTickFailBackMoney(String userName,String tickNo,String orderId,String accountSecretKey);
	public String backaward(String username,String couponID,String point,String accountSecretKey);
	
	public String fanaward(String username,String point,String accountSecretKey);
	
	public String paiaward(String username,String sender,String couponID,String accountSecretKey);
	
	public String tongzhiaward(String username,String sender,String couponID,String accountSecretKey);
	/**直佣转消费*/
	public String bonusTransfer(String username,String accountSecretKey);
	
	public String doChargeIn(String userID,String amount,String userName,String requestIP,String isUnsettled,String ref,String accountKind,String payType,String aliPaySn,String payState,String reply,String payTime,String hasMark,String Extend,String remark,String administrator,String operationTime,String extraParam,String accountSecretKey);
   
	public String userRegister(String username,String account,String password,String userPass,String kind,String recommendUser,String accountSecretKey);
	
	public String userPassPortRegister(String username,String account,String password,String userPass,String card,String pass,String broker,String kind,String accountSecretKey);
	
	public boolean userInfoModify(String userName,String userType,String userPass,String accountSecretKey);
	
	public boolean userInfoModify(String userName,String userType,String userPass,String password,String accountsecretkey,String card,String phone);
	
	public ReMessage userInfoList(String userName,String userType);
	
	public String getOrderNo(String username,String amount,String requestip,String accountsecretkey,String flag,String cardinfo);
	
	public String chargeIn(String username,String amount,String requestip,String sPaySourceFlag  ,String useNo,String accountsecretkey);
	
	public String bindAccount(String username,String bankName,String account,String password,String msgCode,String token,String fundPwd,String accountsecretkey);
	
	public String queryBind(String username,String accountsecretkey);
	
	public String queryDetal(String username,String accountsecretkey);
	
	public String doBankDraw(String userName,String accountType,String betPwd,String isfreeze,String amount,String bankId,String isSavedCard,String othCardNo,String othCardName,String token,String accountsecretkey);
	
	public String doAlipayDraw(String userName,String alipayId,String betPwd,String isfreeze,String accountSecretkey);
	
	public  String addFriend(String userName,String other,String accountSecretKey);
	
	public  String sendFriendMessage(String userName,String other,String title,String content,String isfreeze,String accountSecretKey);
	
	public String wzlchargeIn(String orderNo,String chargeWay,String bankNo,String accountSecretKey);
	/**
	 * 扣流量
	 * @param username：用户登录名 
	 * @param freezeSum :西币金额
	 * @param costFlow :扣除流量
	 * @param extraFreezeSum :额外金额
	 * @param type :1,种树:2,挖矿:3，起呢:4，
	 * @param accountSecretKey
	 * @return：返回请求查询数据串
	 */
	public String doFlowMoney(String username,String freezeSum,String costFlow,String extraFreezeSum,String type,String accountSecretKey);
	
	public String doFlowMoneyExtra(String username,String freezeSum,String costFlow,String extraFreezeSum,String accountSecretKey);
	
	public String doFlowMoneyExtra_2(String username,String freezeSum,String costFlow,String extraFreezeSum,String accountSecretKey);
	/**
	 * 提现
	 * @param username :用户登录名
	 * @param userName1：支付宝名
	 * @param Id:支付宝账号
	 * @param drawMoney:提现金额
	 * @param tax:手续费
	 * @param accountType:账户类型
	 * @param accountSecretKey
	 * @return
	 */
	public String doSkyUserDraw(String username,String userName1,String Id ,String drawMoney,String tax,String accountType,String accountSecretKey);
	
	/**
	 * 奖励贡献值，流量池，股权资格
	 * @param accountSecretKey
	 * @return
	 */
	public String sendScore(long userId, double money, int type, String remark, String initiator, String accountSecretKey);
	
	/**
	 * 见点    
	 * @return
	 */
	public ReMessage accountDetail(String userName, String appKey, String gongxianzhi ,String liuliangchi, String gqzige,String plantKeys, String miningKeys,String  oeKey);
	/**
	 * 商付通
	 * @param userName
	 * @param account
	 * @param orderNo
	 * @param chargeAmount
	 * @param chargeType
	 * @param requestIP
	 * @param bankNo
	 * @param terminalChannel
	 * @param accountSecretKey
	 * @return
	 */
	public String chargepaySZF(String userName,String account,String orderNo,String chargeAmount,String chargeType,String requestIP,String bankNo,String terminalChannel, String accountSecretKey);
	
	public String chargepayUnionPay(String userName, String orderNo, String reqSn, String payMoney, String requestIp, String accountSecretKey);
	
	public String chargepayPHONEPay(String userName, String orderNo, String accountSecretKey);
	
	//新的发短信接口:  (账号， 验证码， 商标名称)
	public String doSmsSender(String phone_num, String vdmsg, String tmlStr);
	
	//添加充值订单
	public String doBFTcharge(String paySystem, String username, String amount, String affairsAttachmentLine, String accountSecretKey);
	//新短信接口
	public String doBSsms(String username, String msg, String accountSecretKey);
	
	//新充值接口
	public String doCFTcharge(String username, String amount, String accountSecretKey);
	
	//参数中的 msg 是_issue、_query这两个方法的参数msg做base64编码处理之后的值，encode参数值为1
	//采种交付接口
	public String doLotteryDeliver(String cmdStr, String msgStr);
	
	//采种发行接口
	public String doLotteryIssue(String cmdStr, String msgStr);
	
	//查询采种状态接口
	public String doLotteryQuery (String cmdStr, String msgStr);

	//采贝提现接口
	public String doDraw (String cmdStr, String msgStr);

	//采贝充值接口
	public String doChargeIn(String cmdStr, String msgStr, String sign);
}
