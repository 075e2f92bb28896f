package com.rc.service.client.base;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import stubs.CaibaoServiceStub;

public class BaseClientServicesTest {

	private static HttpServer stub;

	@BeforeClass
	public static void startStub() throws Exception {
		stub = CaibaoServiceStub.start();
	}

	@AfterClass
	public static void stopStub() {
		stub.stop(0);
	}

	private static HashMap<String, String> user() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("username", "alice");
		return params;
	}

	static class CaibaoClient extends BaseClientService {
		String query() {
			return callService("caibaoService", getAPIappKey(), "GET", "wzl.user.query", "1.0", "", user())
					.getResponseBodyString();
		}
	}

	static class GKportalClient extends GKportalBaseClientService {
		String query() {
			return callService("gkService", getAPIappKey(), "PUT", "rc.gk.query", "1.0", "", user())
					.getResponseBodyString();
		}
	}

	static class CommonClient extends CommonBaseClientService {
		String query() {
			return callService("common", getAPIappKey(), "POST", "rc.common.query", "1.0", "", user())
					.getResponseBodyString();
		}
	}

	static class MsgClient extends BaseMsgClientService {
		String send() {
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("mobile", "13800000000");
			params.put("content", "验证码 1234");
			return callService("msgService", getAPIappKey(), "GET", "wzl.msg.send", "1.0", "", params)
					.getResponseBodyString();
		}
	}

	static class BillClient extends BaseBillClientService {
	}

	static class BillNotifyClient extends BaseBillNotifyClientService {
	}

	@Test
	public void signedBasesCallTheirService() {
		assertEquals("wzl.user.query=200", new CaibaoClient().query());
		assertEquals("rc.gk.query=200", new GKportalClient().query());
		assertEquals("rc.common.query=200", new CommonClient().query());
		assertEquals("wzl.msg.send=200", new MsgClient().send());
	}

	@Test
	public void billBasesPostCmdAndMsg() {
		assertEquals("pay=200", new BillClient().callService("billService", "pay", "<bill/>").getResponseBodyString());
		assertEquals("notify=200",
				new BillNotifyClient().callService("billNotifyService", "notify", "订单 1").getResponseBodyString());
	}
}
