/*
 * Wraps a set of remote account, charge, draw, messaging and lottery operations as plain Java
 * methods. Each method packs its arguments into a string map and posts it through the inherited
 * callService. Methods differ only in the remote method name, the keys they send and how they read
 * the reply. Some return the raw response body, some collapse it to "0" or "1" through
 * formatResult, and the two userInfoModify overloads turn that status into a boolean.
 * accountDetail and userInfoList instead convert an XML reply into a ReMessage.
 */
package com.rc.service.client;

import com.rc.service.client.base.CBportalBaseClientService;
import com.rc.service.client.base.CleintResponseBean;
import com.rc.service.client.model.ReMessage;
import com.rc.service.client.util.XmlUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;

/**
 * Inherits callService and getAPIappKey from CBportalBaseClientService and declares no fields of
 * its own, so each method builds a fresh map and nothing is carried from one call to the next
 * here.
 */
public class CbPortalClientService  extends CBportalBaseClientService implements ICbPortalClientService {


	/**
	 * Manual run that makes one instance and prints the formatted result of a single merge
	 * payment, using the app key supplied by the base class; a printed "0" means the reply carried
	 * code 200.
	 */
	public static void main(String[] args){
		
		
		ICbPortalClientService service = new CbPortalClientService();
		
		
		
		System.out.println(service.doOrderBuyPayMerge("1615", "13", "2012122400000009", "1", service.getAPIappKey()));
	}
	
	
	
	 /**
	  * The three payment amounts are sent as strings exactly as given, with no parsing or
	  * validation here, and the reply is reduced to "0" or "1" by formatResult.
	  */
	 public String doOrderBuyPay(String userId,String orderNo,String payCash,String payCard,String payTicket,String appKey){
		 // HashMap keeps no insertion order, so the order of the put calls in this and every other
		 // method has no effect on the map handed to callService.
		 HashMap<String, String> map = new HashMap<String, String>()  ;
		 	map.put("userId", userId);
		 	map.put("orderNo", orderNo);
		 	map.put("payCash", payCash);
		 	map.put("payCard", payCard);
		 	map.put("payTicket", payTicket);
		 // Every call in this class passes the same "caibaoService", "post", "1.0" and ""
		 // arguments; only the appKey, the remote method string and the map vary from method to
		 // method.
		 CleintResponseBean crb = callService("caibaoService", appKey, "post", "rc.account.orderBuyPay", "1.0", "", map) ;
		 return formatResult(crb.getResponseBodyString());
	 }
	 
	 public String doOrderBuyPayTwo(String userId,String orderNo,String account,String appKey){
		 HashMap<String, String> map = new HashMap<String, String>()  ;
		 	map.put("userId", userId);
		 	map.put("orderNo", orderNo);
		 	map.put("account", account);
		 CleintResponseBean crb = callService("caibaoService", appKey, "post", "rc.account.orderBuyPayTwo", "1.0", "", map) ;
		 return formatResult(crb.getResponseBodyString());
	 }
	 
	 public String doOrderBuyPayThree(String userId,String orderNo,String account,String paytype,String appKey){
		 HashMap<String, String> map = new HashMap<String, String>()  ;
		 	map.put("userId", userId);
		 	map.put("orderNo", orderNo);
		 	map.put("account", account);
		 	map.put("paytype", paytype);
		 CleintResponseBean crb = callService("caibaoService", appKey, "post", "rc.account.orderBuyPayThree", "1.0", "", map) ;
		 return formatResult(crb.getResponseBodyString());
	 }
	 
	 /**
	  * Unlike the other order payment calls, this one also sends a chargeid; main calls it with
	  * sample values.
	  */
	 public String doOrderBuyPayMerge(String chargeid,String userId,String orderNo,String paytype,String appKey){
		 HashMap<String, String> map = new HashMap<String, String>()  ;
		 map.put("chargeid", chargeid);
		 	map.put("userId", userId);
		 	map.put("orderNo", orderNo);
		 	map.put("paytype", paytype);
		 CleintResponseBean crb = callService("caibaoService", appKey, "post", "rc.account.orderBuyPayMerge", "1.0", "", map) ;
		 return formatResult(crb.getResponseBodyString());
	 }
	 
	 /**
	  * Like the order payment calls, the reply is collapsed to "0" or "1", so callers see only
	  * success or failure and not the server's own code.
	  */
	 public String doBuyFailBackMoney(String userId,String orderNo,String appKey){
		 HashMap<String, String> map = new HashMap<String, String>()  ;
		 	map.put("userId", userId);
		 	map.put("orderNo", orderNo);
		 CleintResponseBean crb = callService("caibaoService", appKey, "post", "rc.account.buyFailBackMoney", "1.0", "", map) ;
		 return formatResult(crb.getResponseBodyString());
	 }
	 
	 /**
	  * Parameters arrive as userId, account, orderNo, with account before orderNo; a caller that
	  * swaps those two strings sends the order number under the account key with no check here.
	  */
	 public String doDrawTickFailBackMoney(String userId,String account,String orderNo,String appKey){
		 HashMap<String, String> map = new HashMap<String, String>()  ;
		 	map.put("userId", userId);
		 	map.put("orderNo", orderNo);
		 	map.put("account", account);
		 CleintResponseBean crb = callService("caibaoService", appKey, "post", "rc.account.drawTickFailBackMoney", "1.0", "", map) ;
		 return formatResult(crb.getResponseBodyString());
	 }

	 
	 public String backaward(String userId,String orderNo,String amount,String appKey){
		 HashMap<String, String> map = new HashMap<String, String>()  ;
		 	map.put("userId", userId);
		 	map.put("orderNo", orderNo);
		 	map.put("amount", amount);
		 CleintResponseBean crb = callService("caibaoService", appKey, "post", "rc.back.award", "1.0", "", map) ;
			 return formatResult(crb.getResponseBodyString());
	}
	 /**
	  * Sends only orderNo and amount, with no userId, unlike backaward, paiaward and tongzhiaward,
	  * which build the same three-key map under different remote method names.
	  */
	 public String fanaward(String orderNo,String amount,String appKey){
		 HashMap<String, String> map = new HashMap<String, String>()  ;
		 map.put("orderNo", orderNo);
		 map.put("amount", amount);
		 CleintResponseBean crb = callService("caibaoService", appKey, "post", "rc.fan.award", "1.0", "", map) ;
		 return formatResult(crb.getResponseBodyString());
	}
	 public String paiaward(String userId,String orderNo,String amount,String appKey){
		 HashMap<String, String> map = new HashMap<String, String>()  ;
		 map.put("userId", userId);
		 map.put("orderNo", orderNo);
		 map.put("amount", amount);
		 CleintResponseBean crb = callService("caibaoService", appKey, "post", "rc.pai.award", "1.0", "", map) ;
		 return formatResult(crb.getResponseBodyString());
	}
	public String tongzhiaward(String userId,String orderNo,String amount,String appKey){
		HashMap<String, String> map = new HashMap<String, String>()  ;
		map.put("userId", userId);
		map.put("orderNo", orderNo);
		map.put("amount", amount);
		CleintResponseBean crb = callService("caibaoService", appKey, "post", "rc.tongzhi.award", "1.0", "", map) ;
		return formatResult(crb.getResponseBodyString());
	}
	/**
	 * Sends a single transferid key and reduces the reply through formatResult.
	 */
	public String bonusTransfer(String transferid,String appKey){
		HashMap<String, String> map = new HashMap<String, String>()  ;
		map.put("transferid", transferid);
		CleintResponseBean crb = callService("caibaoService", appKey, "post", "rc.bonus.transfer", "1.0", "", map) ;
		return formatResult(crb.getResponseBodyString());
	}
	 
	 /**
	  * Eighteen string fields are forwarded one to one under keys matching the parameter names.
	  * With this many positional String parameters, an argument shifted by one slot sends every
	  * later value under the wrong key, and nothing here detects it.
	  */
	 public String doChargeIn(String userId, String chargeNo, String merchantId,String operType,String chargeValue,String actualValue,
			 String status,String ifSend,String failReason,String business,String thirdSerial,String bak,String openBank,
			 String province,String city, String openBankBranch,String accounts,String mobile,String appKey){
		 HashMap<String, String> map = new HashMap<String, String>()  ;
		 map.put("userId",userId);
		 map.put("chargeNo",chargeNo);
		 map.put("merchantId",merchantId);
		 map.put("operType",operType);
		 map.put("chargeValue",chargeValue);
		 map.put("actualValue",actualValue);
		 map.put("status",status);
		 map.put("ifSend",ifSend);
		 map.put("failReason",failReason);
		 map.put("business",business);
		 map.put("thirdSerial",thirdSerial);
		 map.put("bak",bak);
		 map.put("openBank", openBank);
		 map.put("province", province);
		 map.put("city", city);
		 map.put("openBankBranch", openBankBranch);	 
		 map.put("accounts", accounts);	 
		 map.put("mobile", mobile);	 

		 CleintResponseBean crb = callService("caibaoService", appKey, "post", "rc.account.chargeIn", "1.0", "", map) ;
		 return formatResult(crb.getResponseBodyString());
		 
	 }
	 
	 
	 
	 
		// Response is "key=code"; code 200 maps to "0" (success), anything else to "1".
		public String formatResult(String result){
			// A null or empty body counts as failure, so a request that produced no reply reads as
			// "1" rather than raising an error.
			if(result==null||"".equals(result)){
				return "1";
			}else{
				   // Example: "code=200" splits into "code" and "200" and gives "0"; "code=500"
				   // gives "1"; a bare "200" with no '=' splits into one element and also gives
				   // "1". Only the second piece is compared, so "a=200=b" still yields "0".
				   String[] results = result.split("=");
				   if(results.length>1&&"200".equals(results[1])){
					   return "0";
				   }else{
					   return "1";
				   }							
			}
			
			
 }
	
	
	
	/**
	 * Replaces null with the four-letter text "null", so every key in the user modify maps carries
	 * a non-null string; the remote side receives that literal text rather than an absent value.
	 */
	private String stringNull(String val){
		 if(val==null){
			 return "null";
		 }else{
			 return val;
		 }
	}
	/**
	 * Returns false without any remote call when username is null, empty or only whitespace;
	 * otherwise it returns true only when formatResult gives "0".
	 */
	public boolean userInfoModify(String username,String emeil,String mobile,String appKey){
		if(username!=null&&username.trim().length()>0){
			HashMap<String, String> map = new HashMap<String, String>()  ;
			map.put("username", stringNull( username));
			map.put("usermobile", stringNull( mobile));
			map.put("useremail", stringNull( emeil));
		
			// This overload takes no real name or card arguments, so these three keys are always
			// sent as the text "null" rather than left out.
			map.put("realname", stringNull(null)) ;
			map.put("cardtype", stringNull(null)) ;
			map.put("cardno", stringNull(null)) ;
			 CleintResponseBean crb = callService("caibaoService", appKey, "post", "rc.user.modify", "1.0", "", map) ;
			 String vl=this.formatResult(crb.getResponseBodyString());
			 if(vl.equals("0")){
				 return true;
			 }else{
				 return false;
			 }
		}else {
			return false;
		}
		
 }
	
	
	/**
	 * Same flow as the four-argument overload, but forwards realName, cardType and cardNO, each
	 * passed through stringNull.
	 */
	public boolean userInfoModify(String username,String emeil,String mobile,String realName,String cardType ,
			String cardNO,String appKey){
		if(username!=null&&username.trim().length()>0){
			HashMap<String, String> map = new HashMap<String, String>()  ;
			map.put("username", stringNull( username));
			map.put("usermobile", stringNull( mobile));
			map.put("useremail", stringNull( emeil));
		
			map.put("realname", stringNull(realName)) ;
			map.put("cardtype", stringNull(cardType)) ;
			map.put("cardno", stringNull(cardNO)) ;
			 CleintResponseBean crb = callService("caibaoService", appKey, "post", "rc.user.modify", "1.0", "", map) ;
			 String vl=this.formatResult(crb.getResponseBodyString());
			 if(vl.equals("0")){
				 return true;
			 }else{
				 return false;
			 }
		}else {
			return false;
		}
			
	}
	

	/**
	 * Returns the raw response body with no status reduction, so the caller must interpret the
	 * server's reply; the pwd argument is sent under the key "password".
	 */
	public String userRegister(String username,String pwd,String emeil,String mobile,String channelid,String platformid,String appKey){
		HashMap<String, String> map = new HashMap<String, String>()  ;
		map.put("username", username);
		map.put("password", pwd);
		map.put("channelid", channelid);
		map.put("platformid", platformid);
		map.put("usermobile", mobile);
		map.put("useremail", emeil);
		 CleintResponseBean crb = callService("caibaoService", appKey, "post", "rc.user.register", "1.0", "", map);
			 return crb.getResponseBodyString();
		
}
	
	
	/**
	 * Adds regsource and unionuserid to the userRegister parameter set, posts to
	 * rc.user.passPortReg and also returns the reply unparsed.
	 */
	public String userPassPortRegister(String username,String pwd,String emeil,String mobile,String channelid,String platformid,String regsource,String unionuserid,String appKey){
		HashMap<String, String> map = new HashMap<String, String>()  ;
		map.put("username", username);
		map.put("password", pwd);
		map.put("channelid", channelid);
		map.put("platformid", platformid);
		map.put("usermobile", mobile);
		map.put("useremail", emeil);
		map.put("regsource", regsource);
		map.put("unionuserid", unionuserid);
		 CleintResponseBean crb = callService("caibaoService", appKey, "post", "rc.user.passPortReg", "1.0", "", map);
			 return crb.getResponseBodyString();
		
}
	
	/**
	 * Keys here start with a capital letter ("Username") while most other methods send "username";
	 * key strings are passed exactly as written, so changing their case changes the parameter name
	 * the remote side receives.
	 */
	public String getOrderNo(String Username, String operType, String chargeChannel, String chargeValue, 
			String chargeSoure, String appKey){
		HashMap<String, String> map = new HashMap<String, String>()  ;
		map.put("Username", Username);
		map.put("operType", operType);
		map.put("chargeChannel", chargeChannel);
		map.put("chargeValue", chargeValue);
		map.put("chargeSoure", chargeSoure);
	
		 CleintResponseBean crb = callService("caibaoService", appKey, "post", "rc.charge.dochargein", "1.0", "", map);
			 return crb.getResponseBodyString();
	}
	
	
	
	/**
	 * Posts to rc.charge.docharge and sends the failure reason under "FailReason", capitalised
	 * unlike the "failReason" key sent by the long doChargeIn.
	 */
	public String chargeIn(String chargeNo, String thirdSerial, String status, String FailReason, 
			String business, String appKey){
		HashMap<String, String> map = new HashMap<String, String>()  ;
		map.put("chargeNo", chargeNo);
		map.put("thirdSerial", thirdSerial);
		map.put("status", status);
		map.put("FailReason", FailReason);
		map.put("business", business);
	
		 CleintResponseBean crb = callService("caibaoService", appKey, "post", "rc.charge.docharge", "1.0", "", map);
			 return crb.getResponseBodyString();
	}
	
	/**
	 * Province, City, Accounts and Mobile keys are capitalised here, unlike the lowercase
	 * province, city, accounts and mobile keys sent by the long doChargeIn.
	 */
	public String bindAccount(String Username, String openBank, String Province, String City,
			String openBankBranch, String Accounts, String Mobile, String appKey){
		HashMap<String, String> map = new HashMap<String, String>()  ;
		map.put("Username", Username);
		map.put("openBank", openBank);
		map.put("Province", Province);
		map.put("City", City);
		map.put("openBankBranch", openBankBranch);
		map.put("Accounts", Accounts);
		map.put("Mobile", Mobile);
	
		 CleintResponseBean crb = callService("caibaoService", appKey, "post", "rc.binding.chargebind", "1.0", "", map);
			 return crb.getResponseBodyString();
	}
	
	public String queryBind(String Username, String appKey){
		HashMap<String, String> map = new HashMap<String, String>()  ;
		map.put("Username", Username);
	
		 CleintResponseBean crb = callService("caibaoService", appKey, "post", "rc.binding.query", "1.0", "", map);
			 return crb.getResponseBodyString();
	}
	
	/**
	 * Sends only the capitalised Username key to rc.account.detail and returns the raw reply.
	 */
	public String queryDetal(String Username, String appKey){
		HashMap<String, String> map = new HashMap<String, String>()  ;
		map.put("Username", Username);
	
		 CleintResponseBean crb = callService("caibaoService", appKey, "post", "rc.account.detail", "1.0", "", map);
			 return crb.getResponseBodyString();
	}
	
	/**
	 * Key casing is mixed (Poundage and City capitalised, the rest not), and these exact strings
	 * are what rc.draw.bank receives.
	 */
	public String doBankDraw(String username, String drawValue, String operType, String openBank,
			 String openName, String accounts, String Poundage, String province,
			String City, String openBankBranch, String appKey){
		HashMap<String, String> map = new HashMap<String, String>()  ;
		map.put("username", username);
		map.put("drawValue", drawValue);
		map.put("operType", operType);
		map.put("openBank", openBank);
		map.put("openName", openName);
		map.put("accounts", accounts);
		map.put("Poundage", Poundage);
		map.put("province", province);
		map.put("City", City);
		map.put("openBankBranch", openBankBranch);
		
	
		 CleintResponseBean crb = callService("caibaoService", appKey, "post", "rc.draw.bank", "1.0", "", map);
			 return crb.getResponseBodyString();
	}
	
	/**
	 * Sends four keys, with Username and Account capitalised, and returns the raw reply.
	 */
	public String doAlipayDraw(String Username, String drawValue, String Account, String Poundage,
			String appKey){
		HashMap<String, String> map = new HashMap<String, String>()  ;
		map.put("Username", Username);
		map.put("drawValue", drawValue);
		map.put("Account", Account);
		map.put("Poundage", Poundage);
		
	
		 CleintResponseBean crb = callService("caibaoService", appKey, "post", "rc.draw.alipay", "1.0", "", map);
			 return crb.getResponseBodyString();
	}
	
	/**
	 * Sends both the sending and receiving names; the two extra variants below drop fromname.
	 */
	public String doFlowMoney(String fromname,String toname,String value,String type,
			 String bak,String appKey){
		HashMap<String, String> map = new HashMap<String, String>()  ;
		map.put("fromname", fromname);
		map.put("toname", toname);
		map.put("value", value);
		map.put("type", type);
		map.put("bak", bak);
		CleintResponseBean crb = callService("caibaoService", appKey, "post", "rc.account.flowmoney", "1.0", "", map);
		return crb.getResponseBodyString();
	}
	
	/**
	 * Same map as doFlowMoney without fromname; this method and doFlowMoneyExtra_2 differ only in
	 * the remote method name they post to.
	 */
	public String doFlowMoneyExtra(String toname,String value,String type,
			  String bak,String appKey){
		HashMap<String, String> map = new HashMap<String, String>()  ;
		map.put("toname", toname);
		map.put("value", value);
		map.put("type", type);
		map.put("bak", bak);
		CleintResponseBean crb = callService("caibaoService", appKey, "post", "rc.account.flowmoneyextra", "1.0", "", map);
		return crb.getResponseBodyString();
	}
	
	public String doFlowMoneyExtra_2(String toname,String value,String type,
			  String bak,String appKey){
		HashMap<String, String> map = new HashMap<String, String>()  ;
		map.put("toname", toname);
		map.put("value", value);
		map.put("type", type);
		map.put("bak", bak);
		CleintResponseBean crb = callService("caibaoService", appKey, "post", "rc.account.flowmoneyextra_2", "1.0", "", map);
		return crb.getResponseBodyString();
	}
	
	public String addFriend(String fromusername,String tousername,String appKey){
		HashMap<String, String> map = new HashMap<String, String>()  ;
		map.put("fromusername", fromusername);
		map.put("tousername", tousername);
		CleintResponseBean crb = callService("caibaoService", appKey, "post", "rc.friend.add", "1.0", "", map);
		return crb.getResponseBodyString();
	}
	
	/**
	 * Title, content and type are forwarded unchanged and the reply is returned raw.
	 */
	public String sendFriendMessage(String fromusername,String tousername,String title,String content,
			String type,String appKey){
		HashMap<String, String> map = new HashMap<String, String>()  ;
		map.put("fromusername", fromusername);
		map.put("tousername", tousername);
		map.put("title", title);
		map.put("content", content);
		map.put("type", type);
		CleintResponseBean crb = callService("caibaoService", appKey, "post", "rc.message.friends", "1.0", "", map);
		return crb.getResponseBodyString();
	}
	
	/**
	 * The card number and card password go into the map as ordinary string values alongside the
	 * username.
	 */
	public String wzlchargeIn(String username,String cardno,String cardpwd,String appKey){
		HashMap<String, String> map = new HashMap<String, String>()  ;
		map.put("username", username);
		map.put("cardno", cardno);
		map.put("cardpwd", cardpwd);
		CleintResponseBean crb = callService("caibaoService", appKey, "post", "rc.charge.wzlcard", "1.0", "", map);
		return crb.getResponseBodyString();
	}
	
	/**
	 * Numeric arguments are converted with String.valueOf, so userid 1615 is sent as "1615", score
	 * 5 as "5.0" and scoreclass 2 as "2". Any exception while building or sending the request, and
	 * any null body, becomes the text "500", so this method never throws and callers must treat
	 * "500" as failure.
	 */
	public String sendScore(long userid,double score,int scoreclass,String memo,String operater,
			 String appKey){
		try{
			HashMap<String, String> map = new HashMap<String, String>()  ;
			map.put("userid", String.valueOf(userid));
			map.put("score", String.valueOf(score));
			map.put("scoreclass", String.valueOf(scoreclass));
			map.put("memo", memo);
			map.put("operater", operater);
			CleintResponseBean crb = callService("caibaoService", appKey, "post", "rc.score.send", "1.0", "", map);
			String result = crb.getResponseBodyString();
			if(result==null){
				return "500";
			}
			return result;
		}catch(Exception e){
			e.printStackTrace();
			return "500";
		}
	
	}
	
	
	
	/**
	 * Forwards the filter and paging values as strings. When the reply contains a "<body>" tag,
	 * the whole XML reply is converted to a ReMessage through XmlUtil; without that tag the method
	 * returns null, so callers must check for null before use.
	 */
	public ReMessage accountDetail(String username,String starttime,String  endtime,String  opertype, String tradetype,
			String page ,String pagesize,String appKey){
		HashMap<String, String> map = new HashMap<String, String>() ;
		map.put("username", username);
		map.put("starttime", starttime);
		map.put("endtime", endtime);
		map.put("opertype", opertype);
		map.put("tradetype", tradetype);
		map.put("page", page);
		map.put("pagesize", pagesize);
		CleintResponseBean crb = callService("caibaoService", appKey, "post", "rc.user.accountDetail", "1.0", "", map);
		String reXML=crb.getResponseBodyString();
		if(reXML.indexOf("<body>")==-1){
			return null;
		}else{
			// The cast assumes XmlUtil produces a ReMessage for this reply; any other type raises
			// ClassCastException at this line.
			ReMessage rm=(ReMessage)XmlUtil.getObjectFromXML(reXML);			
		    return rm;
		}
		
	}


/**
 * Same "<body>" check and XML conversion as accountDetail, here for a lookup by username alone.
 */
public ReMessage userInfoList(String username,String appKey){
	HashMap<String, String> map = new HashMap<String, String>() ;
	map.put("username", username);
	CleintResponseBean crb = callService("caibaoService", appKey, "post", "rc.user.info", "1.0", "", map);
	String reXML=crb.getResponseBodyString();
	if(reXML.indexOf("<body>")==-1){
		return null;
	}else{
		ReMessage rm=(ReMessage)XmlUtil.getObjectFromXML(reXML);			
	    return rm;
	}
	
}




/**
 * Sends fromname, toname and skyid together with the value, type and bak keys, returning the raw
 * reply.
 */
public String doSkyUserDraw(String fromname,String toname,String skyid,String value,
		String type,String bak,String appKey){
	HashMap<String, String> map = new HashMap<String, String>()  ;
	map.put("fromname", fromname);
	map.put("toname", toname);
	map.put("skyid", skyid);
	map.put("value", value);
	map.put("type", type);
	map.put("bak", bak);
	CleintResponseBean crb = callService("caibaoService", appKey, "post", "rc.account.skyuserdraw", "1.0", "", map);
	return crb.getResponseBodyString();
}
	/**
	 * Sends the url parameter under the key "reURL" and also repeats appKey inside the map, so the
	 * key travels both as a callService argument and as a request parameter.
	 */
	public String chargepaySZF(String username,String cardNo,String cardPwd,String cardAmount,
			String payMoney,String cardTypeCombine,String url,String thirdNo,String appKey){
		HashMap<String, String> map = new HashMap<String, String>() ;
		map.put("username",username);
		map.put("cardNo",cardNo);
		map.put("cardPwd",cardPwd);
		map.put("cardAmount",cardAmount);
		map.put("payMoney",payMoney);
		map.put("cardTypeCombine",cardTypeCombine);
		map.put("reURL",url);
		map.put("thirdNo",thirdNo);
		map.put("appKey", appKey);
		CleintResponseBean crb = callService("caibaoService", appKey, "post", "rc.user.chargepaySZF", "1.0", "", map);
		String reXML=crb.getResponseBodyString();
		return reXML;
	}
	
	/**
	 * Follows the same pattern as chargepaySZF: reURL and thirdNo are forwarded, and appKey is
	 * copied into the map as well as passed to callService.
	 */
	public String chargepayUnionPay(String Username, String mobile, String amount, String reURL,
			String thirdNo, String appKey){
		HashMap<String, String> map = new HashMap<String, String>() ;
		map.put("Username",Username);
		map.put("mobile",mobile);
		map.put("amount",amount);
		map.put("reURL",reURL);
		map.put("thirdNo",thirdNo);
		map.put("appKey", appKey);
		CleintResponseBean crb = callService("caibaoService", appKey, "post", "rc.user.chargeUnionPay", "1.0", "", map);
		String reXML=crb.getResponseBodyString();
		return reXML;
	}
	
	
	/**
	 * URL-decodes the reply as UTF-8, so "a%3Db+c" becomes "a=b c". If decoding throws, the trace
	 * is printed and the empty string set before the try is returned.
	 */
	public String chargepayPHONEPay(String username, String amount, String appKey){
		HashMap<String, String> map = new HashMap<String, String>() ;
		map.put("username",username);
		map.put("amount",amount);
		map.put("appKey", appKey);
		CleintResponseBean crb = callService("caibaoService", appKey, "post", "rc.user.chargepayPHONE", "1.0", "", map);
		String reStr = "";
		try {
			reStr = URLDecoder.decode(crb.getResponseBodyString(), "utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}  
		return reStr;
	}
	


	
	/**
	 * This method and doBSsms send the same two keys, mobiles and content, differing only in the
	 * remote method name; the reply is returned raw.
	 */
	public String doSmsSender(String mobiles,String content,String appKey){
		HashMap<String, String> map = new HashMap<String, String>() ;
		map.put("mobiles",mobiles);
		map.put("content",content);
		CleintResponseBean crb = callService("caibaoService", appKey, "post", "rc.user.smsSender", "1.0", "", map);
		String reXML=crb.getResponseBodyString();
		return reXML;
	}
	
	/**
	 * Forwards the idcard value alongside amount and mobile and returns the reply without
	 * interpretation.
	 */
	public String doBFTcharge(String username,String amount,String mobile,String idcard,String appKey){
		HashMap<String, String> map = new HashMap<String, String>() ;
		map.put("username",username);
		map.put("amount",amount);
		map.put("mobile",mobile);
		map.put("idcard",idcard);
		CleintResponseBean crb = callService("caibaoService", appKey, "post", "rc.user.bftcharge", "1.0", "", map);
		String reXML=crb.getResponseBodyString();
		return reXML;
	}
	
	
	public String doBSsms(String mobiles,String content,String appKey){
		HashMap<String, String> map = new HashMap<String, String>() ;
		map.put("mobiles",mobiles);
		map.put("content",content);
		CleintResponseBean crb = callService("caibaoService", appKey, "post", "rc.user.bsSMS", "1.0", "", map);
		String reXML=crb.getResponseBodyString();
		return reXML;
	}
	
	public String doCFTcharge(String username,String amount,String appKey){
		HashMap<String, String> map = new HashMap<String, String>() ;
		map.put("username",username);
		map.put("amount",amount);
		CleintResponseBean crb = callService("caibaoService", appKey, "post", "rc.user.cftcharge", "1.0", "", map);
		String reXML=crb.getResponseBodyString();
		return reXML;
	}
	
	
	/**
	 * Each of the three lottery calls sends one prebuilt string under the key "body" and returns
	 * the reply untouched; building that body and parsing the reply are left to the caller.
	 */
	public String doLotteryDeliver(String body,String appKey){
		HashMap<String, String> map = new HashMap<String, String>() ;
		map.put("body",body);
		CleintResponseBean crb = callService("caibaoService", appKey, "post", "rc.lottery.deliver", "1.0", "", map);
		String reXML=crb.getResponseBodyString();
		return reXML;
	}
	
	public String doLotteryIssue(String body,String appKey){
		HashMap<String, String> map = new HashMap<String, String>() ;
		map.put("body",body);
		CleintResponseBean crb = callService("caibaoService", appKey, "post", "rc.lottery.issue", "1.0", "", map);
		String reXML=crb.getResponseBodyString();
		return reXML;
	}
	
	
	
	public String doLotteryQuery(String body,String appKey){
		HashMap<String, String> map = new HashMap<String, String>() ;
		map.put("body",body);
		CleintResponseBean crb = callService("caibaoService", appKey, "post", "rc.lottery.lotterquery", "1.0", "", map);
		String reXML=crb.getResponseBodyString();
		return reXML;
	}
	

	
	/**
	 * Sends the draw id under the lowercase key "drawid" and reduces the reply to "0" or "1".
	 */
	public String doDraw(String drawID, String appKey){
		HashMap<String, String> map = new HashMap<String, String>() ;
		map.put("drawid",drawID);
		CleintResponseBean crb = callService("caibaoService", appKey, "post", "rc.account.drawMoney", "1.0", "", map);
		return formatResult(crb.getResponseBodyString());
		
	}

	
	
	/**
	 * Overloads the long doChargeIn with just id and bak, posting to rc.account.docharge instead
	 * of rc.account.chargeIn, and reduces the reply through formatResult.
	 */
	public String doChargeIn(String id, String bak, String appKey){
		HashMap<String, String> map = new HashMap<String, String>()  ;
		 map.put("id",id);
		 map.put("bak",bak);
		 CleintResponseBean crb = callService("caibaoService", appKey, "post", "rc.account.docharge", "1.0", "", map) ;
		 return formatResult(crb.getResponseBodyString());
	}
}
