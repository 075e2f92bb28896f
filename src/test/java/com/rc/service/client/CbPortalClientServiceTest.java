package com.rc.service.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.rc.service.client.model.ReMessage;
import com.rc.service.client.util.ClientBuilderFactory;
import com.sun.net.httpserver.HttpServer;

import stubs.CaibaoServiceStub;

public class CbPortalClientServiceTest {

	private static HttpServer stub;
	private static ICbPortalClientService service;
	private static String key;

	@BeforeClass
	public static void startStub() throws Exception {
		stub = CaibaoServiceStub.start();
		service = new ClientBuilderFactory().getCbPortalClientService();
		key = service.getAPIappKey();
	}

	@AfterClass
	public static void stopStub() {
		stub.stop(0);
	}

	private static void assertAccepted(String method, String reply) {
		assertEquals(method + "=200", reply);
	}

	@Test
	public void mainPrintsZero() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf, true, "UTF-8"));
		try {
			CbPortalClientService.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		assertEquals("0", buf.toString("UTF-8").trim());
	}

	@Test
	public void orderPayment() {
		assertEquals("0", service.doOrderBuyPay("13", "O1", "10", "0", "0", key));
		assertEquals("0", service.doOrderBuyPayTwo("13", "O1", "acc", key));
		assertEquals("0", service.doOrderBuyPayThree("13", "O1", "acc", "1", key));
		assertEquals("0", service.doOrderBuyPayMerge("1615", "13", "O1", "1", key));
	}

	@Test
	public void refunds() {
		assertEquals("0", service.doBuyFailBackMoney("13", "O1", key));
		assertEquals("0", service.doDrawTickFailBackMoney("13", "acc", "O1", key));
	}

	@Test
	public void awardsAndBonus() {
		assertEquals("0", service.backaward("13", "O1", "5", key));
		assertEquals("0", service.fanaward("O1", "5", key));
		assertEquals("0", service.paiaward("13", "O1", "5", key));
		assertEquals("0", service.tongzhiaward("13", "O1", "5", key));
		assertEquals("0", service.bonusTransfer("T1", key));
	}

	@Test
	public void settlement() {
		assertEquals("0", service.doChargeIn("13", "C1", "M1", "1", "100", "100", "1", "0", "", "b", "S1", "bak",
				"ICBC", "GD", "SZ", "branch", "6222", "13800000000", key));
		assertEquals("0", service.doChargeIn("C1", "bak", key));
		assertEquals("0", service.doDraw("D1", key));
	}

	@Test
	public void longChargeInSendsBusiness() {
		final HashMap<String, String> sent = new HashMap<String, String>();
		CbPortalClientService client = new CbPortalClientService() {
			@Override
			protected String digestMD5Method(HashMap<String, String> requestParamVs, String method, String appKey) {
				sent.putAll(requestParamVs);
				return super.digestMD5Method(requestParamVs, method, appKey);
			}
		};
		assertEquals("0", client.doChargeIn("13", "C1", "M1", "1", "100", "100", "1", "0", "", "b", "S1", "bak",
				"ICBC", "GD", "SZ", "branch", "6222", "13800000000", key));
		assertEquals("b", sent.get("business"));
	}

	@Test
	public void registrationAndModify() {
		assertAccepted("rc.user.register", service.userRegister("alice", "pw", "a@x.cn", "138", "c1", "p1", key));
		assertAccepted("rc.user.passPortReg",
				service.userPassPortRegister("alice", "pw", "a@x.cn", "138", "c1", "p1", "web", "u9", key));
		assertTrue(service.userInfoModify("alice", "a@x.cn", "138", key));
		assertTrue(service.userInfoModify("alice", "a@x.cn", "138", "Alice", "1", "110", key));
		assertFalse(service.userInfoModify(" ", "a@x.cn", "138", key));
		assertFalse(service.userInfoModify(null, "a@x.cn", "138", "Alice", "1", "110", key));
	}

	@Test
	public void userInfoAndAccountDetail() {
		ReMessage info = service.userInfoList("alice", key);
		assertEquals("200", info.getCode());
		assertEquals("alice", info.getBody().get(0).getAccountno());
		ReMessage detail = service.accountDetail("bob", "20120101", "20121231", "1", "2", "1", "20", key);
		assertEquals("bob", detail.getBody().get(0).getAccountno());

		assertNull(service.userInfoList("alice", "unknownKey"));
		assertNull(service.accountDetail("bob", "20120101", "20121231", "1", "2", "1", "20", "unknownKey"));
	}

	@Test
	public void chargeOrdersAndPayChannels() {
		assertAccepted("rc.charge.dochargein", service.getOrderNo("alice", "1", "alipay", "100", "web", key));
		assertAccepted("rc.charge.docharge", service.chargeIn("C1", "S1", "1", "", "b", key));
		assertAccepted("rc.charge.wzlcard", service.wzlchargeIn("alice", "card", "pwd", key));
		assertAccepted("rc.user.chargepaySZF",
				service.chargepaySZF("alice", "card", "pwd", "50", "50", "1", "http://localhost/back", "T1", key));
		assertAccepted("rc.user.chargeUnionPay",
				service.chargepayUnionPay("alice", "138", "50", "http://localhost/back", "T1", key));
		assertAccepted("rc.user.chargepayPHONE", service.chargepayPHONEPay("alice", "50", key));
		assertAccepted("rc.user.bftcharge", service.doBFTcharge("alice", "50", "138", "110", key));
		assertAccepted("rc.user.cftcharge", service.doCFTcharge("alice", "50", key));
	}

	@Test
	public void bankBindingAndQueries() {
		assertAccepted("rc.binding.chargebind",
				service.bindAccount("alice", "ICBC", "GD", "SZ", "branch", "6222", "138", key));
		assertAccepted("rc.binding.query", service.queryBind("alice", key));
		assertAccepted("rc.account.detail", service.queryDetal("alice", key));
	}

	@Test
	public void draws() {
		assertAccepted("rc.draw.bank",
				service.doBankDraw("alice", "100", "1", "ICBC", "Alice", "6222", "2", "GD", "SZ", "branch", key));
		assertAccepted("rc.draw.alipay", service.doAlipayDraw("alice", "100", "a@alipay", "2", key));
		assertAccepted("rc.account.skyuserdraw", service.doSkyUserDraw("alice", "bob", "sky1", "100", "1", "bak", key));
	}

	@Test
	public void flowMoney() {
		assertAccepted("rc.account.flowmoney", service.doFlowMoney("alice", "bob", "10", "1", "bak", key));
		assertAccepted("rc.account.flowmoneyextra", service.doFlowMoneyExtra("bob", "10", "1", "bak", key));
		assertAccepted("rc.account.flowmoneyextra_2", service.doFlowMoneyExtra_2("bob", "10", "1", "bak", key));
	}

	@Test
	public void friendsWithChineseMessage() {
		assertAccepted("rc.friend.add", service.addFriend("alice", "bob", key));
		assertAccepted("rc.message.friends", service.sendFriendMessage("alice", "bob", "你好", "中奖了 & 恭喜", "1", key));
	}

	@Test
	public void sendScore() {
		assertAccepted("rc.score.send", service.sendScore(13L, 1.5, 2, "备注", "admin", key));
	}

	@Test
	public void sms() {
		assertAccepted("rc.user.smsSender", service.doSmsSender("13800000000", "验证码 1234", key));
		assertAccepted("rc.user.bsSMS", service.doBSsms("13800000000", "验证码 1234", key));
	}

	@Test
	public void lottery() {
		assertAccepted("rc.lottery.deliver", service.doLotteryDeliver("Ym9keQ==", key));
		assertAccepted("rc.lottery.issue", service.doLotteryIssue("Ym9keQ==", key));
		assertAccepted("rc.lottery.lotterquery", service.doLotteryQuery("Ym9keQ==", key));
	}

	@Test
	public void appKeyWithoutSecretIsRefused() {
		assertEquals("1", service.doOrderBuyPayMerge("1615", "13", "O1", "1", "unknownKey"));
	}

	@Test
	public void formatResultReadsTheCode() {
		CbPortalClientService client = new CbPortalClientService();
		assertEquals("0", client.formatResult("x=200"));
		assertEquals("1", client.formatResult("x=500"));
		assertEquals("1", client.formatResult(""));
		assertEquals("1", client.formatResult(null));
		assertEquals("1", client.formatResult("200"));
	}
}
