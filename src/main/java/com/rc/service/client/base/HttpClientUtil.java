/*
 * Creates Commons HttpClient objects configured from client_config.properties: getHttpClient pairs
 * client parameters (socket timeout, UTF-8 content and URI charset) with a new
 * SimpleHttpConnectionManager whose parameters set socket and connect timeouts and TCP no-delay.
 * The method factories give POST and PUT a form-urlencoded UTF-8 content type and give GET none.
 * logTofile appends one line to a fixed log file.
 */
package com.rc.service.client.base;

import com.rc.service.client.config.ConfigBuilder;
import com.rc.service.client.config.ConfigBuilderFactory;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpConnectionManager;
import org.apache.commons.httpclient.SimpleHttpConnectionManager;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.methods.PutMethod;
import org.apache.commons.httpclient.params.HttpClientParams;
import org.apache.commons.httpclient.params.HttpConnectionManagerParams;

public class HttpClientUtil {
	protected static final ConfigBuilder confB = ConfigBuilderFactory
			.getConfigBuilder("client_config.properties");

	/**
	 * Timeouts are read through getIntProperty and are in milliseconds; TCP no-delay sends small
	 * requests without waiting to batch them.
	 */
	private static HttpConnectionManagerParams getHttpConnectionManagerParams() {
		HttpConnectionManagerParams cmparams = new HttpConnectionManagerParams();
		cmparams.setSoTimeout(confB.getIntProperty(
				"serviceclient.client.ConnectionManagerParams.SoTimeout",
				80000));
		cmparams.setTcpNoDelay(true);
		cmparams.setConnectionTimeout(confB.getIntProperty(
				"serviceclient.client.ConnectionManagerParams.ConnectionTimeout", 80000));
		return cmparams;
	}

	protected static HttpClientParams getHttpClientParams() {
		HttpClientParams params = new HttpClientParams();
		params.setSoTimeout(confB.getIntProperty("serviceclient.client.ClientParams.SoTimeout",
				30000));
		params.setContentCharset("UTF-8");
		params.setUriCharset("UTF-8");
		return params;
	}

	protected static HttpConnectionManager getHttpConnectionManager() {
		HttpConnectionManagerParams cmparams = HttpClientUtil
				.getHttpConnectionManagerParams();
		// A SimpleHttpConnectionManager keeps a single connection; getHttpClient creates a new one
		// for each client.
		HttpConnectionManager manager = new SimpleHttpConnectionManager();
		manager.setParams(cmparams);
		return manager;
	}

	public static PutMethod getPutMehod(String uri) {
		PutMethod putM = new PutMethod(uri);
		putM.setRequestHeader("Content-Type",
				"application/x-www-form-urlencoded;charset=utf-8");
		return putM;
	}

	public static PostMethod getPostMehod(String uri) {
		PostMethod postM = new PostMethod(uri);
		postM.setRequestHeader("Content-Type",
				"application/x-www-form-urlencoded;charset=utf-8");
		return postM;
	}

	public static GetMethod getGetMehod(String uri) {
		GetMethod getM = new GetMethod(uri);
		return getM;
	}

	/**
	 * Each returned client has its own manager, so closing its idle connections after one call
	 * leaves other clients untouched.
	 */
	public static HttpClient getHttpClient() {
		HttpConnectionManager manager = HttpClientUtil
				.getHttpConnectionManager();
		HttpClientParams params = HttpClientUtil.getHttpClientParams();
		HttpClient client = new HttpClient(params, manager);
		return client;
	}

	/**
	 * Opens the file in append mode, writes the message with a line ending and flushes; an
	 * IOException drops the message silently.
	 */
	public static void logTofile(String message) {
		FileWriter appendedFile = null;
		PrintWriter pW = null;
		try {
			appendedFile = new FileWriter("F:/ImgServerCoverImgReCall3.log",
					true);
			pW = new PrintWriter(appendedFile);
			pW.println(message);
			pW.flush();
		} catch (IOException e) {
			// logging failures are ignored
			return;
		} finally {
			// pW is null only if opening the file failed; closing it also closes the FileWriter
			// beneath it.
			if (pW != null)
				pW.close();
		}

	}

}
