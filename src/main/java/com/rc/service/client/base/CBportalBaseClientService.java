/*
 * Builds MD5-signed GET, POST or PUT requests from settings in a properties file and returns the
 * reply status and body. Each call merges five fixed parameters with the method's configured list,
 * then signs the sorted name=value string plus the app's secret key. The signature is stored under
 * "sig", and the request is executed through HttpClientUtil. The configuration instance is static
 * and shared by all subclasses.
 */
package com.rc.service.client.base;

import com.rc.service.client.config.ConfigBuilder;
import com.rc.service.client.config.ConfigBuilderFactory;
import com.rc.service.client.util.SortUtil;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpException;
import org.apache.commons.httpclient.HttpMethod;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.methods.PutMethod;

public abstract class CBportalBaseClientService {
	/**
	 * One static instance per class; every getter below reads its keys from it.
	 */
	protected static final ConfigBuilder confB = ConfigBuilderFactory
			.getConfigBuilder("cbportal_api_client_config.properties");

	public String getAPIappKey() {
		return confB.getProperty("rc.openapi.callservice.caibaoService.appKey");
	}

	public String getServiceUri(String service) {
		return confB.getProperty("rc.openapi.service." + service + ".uri");
	}

	public String getAPISecretKey(String appkey) {
		return confB.getProperty("rc.openapi.appKey." + appkey + ".secretKey");
	}

	public String getAPIParams(String method) {
		return confB.getProperty("rc.openapi." + method + ".params");
	}


	public String getAPIFixedParams() {
		return "v,appKey,format,timestamp,method";
	}

	public String getAPIFixedVParam() {
		return "v";
	}

	public String getAPIFixedAppKeyParam() {
		return "appKey";
	}

	public String getAPIFixedFormatParam() {
		return "format";
	}

	public String getAPIFixedTimeStampParam() {
		return "timestamp";
	}

	public String getAPIFixedMethodParam() {
		return "method";
	}

	public String getAPIAuthParam() {
		return "sig";
	}

	/**
	 * Hex-encodes the digest as two lowercase digits per byte, high nibble first: byte 0x3C
	 * becomes "3c", and -1 becomes "ff" because masking removes sign extension. It uses platform
	 * bytes if UTF-8 is unsupported, and returns "" when MD5 is missing.
	 */
	private static String md5(String str) {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			StringBuffer result = new StringBuffer();
			try {
				for (byte b : md.digest(str.getBytes("UTF-8"))) {
					result.append(Integer.toHexString((b & 0xf0) >>> 4));
					result.append(Integer.toHexString(b & 0x0f));
				}
			} catch (UnsupportedEncodingException e) {

				for (byte b : md.digest(str.getBytes())) {
					result.append(Integer.toHexString((b & 0xf0) >>> 4));
					result.append(Integer.toHexString(b & 0x0f));
				}
			}
			return result.toString();
		} catch (NoSuchAlgorithmException ex) {
			System.err.println("MD5 does not appear to be supported" + ex);
			return "";
		}
	}

	/**
	 * Without a configured secret key (null or empty) it returns null, which the request builders
	 * later send as an empty "sig".
	 */
	private String digestMD5RquestSig(String methodQueryString, String appKey) {
		String secretKey = this.getAPISecretKey(appKey);
		if (secretKey != null && secretKey.length() > 0) {
			String authStr = methodQueryString + secretKey;
			String mqsSig = md5(authStr);
			return mqsSig;
		}
		return null;
	}

	/**
	 * Collapses a null name, an absent key and a null value to "". Callers therefore always get a
	 * string, and missing parameters still appear as "name=".
	 */
	private String getParameterV(HashMap<String, String> requestParamVs,
			String param) {
		if (param != null) {
			String v = requestParamVs.get(param);

			if (v != null) {
				return v;
			}

			return "";
		} else {
			return "";
		}
	}

	// Signature: MD5 of the sorted "name=value" pairs followed by the app's secret key
	protected String digestMD5Method(HashMap<String, String> requestParamVs,
			String method, String appKey) {

		// Only these names are signed. Map entries outside them, and "sig" itself, do not affect
		// the signature.
		String api_fixed_params = this.getAPIFixedParams();
		String api_method_params = this.getAPIParams(method);


		String req_params = api_fixed_params + "," + api_method_params;

		String[] req_paras_arr = req_params.split(",");

		// Sorting gives a fixed order independent of how the HashMap iterates.
		SortUtil.sortBy(req_paras_arr, true);

		StringBuffer sbf = new StringBuffer("");
		// No separator between pairs: v=1 followed by method=m adds "v=1method=m". A duplicated
		// name in config appears twice.
		for (String aQuery_param : req_paras_arr) {
			sbf.append(aQuery_param).append("=")
					.append(this.getParameterV(requestParamVs, aQuery_param));
		}
		return this.digestMD5RquestSig(sbf.toString(), appKey);
	}

	/**
	 * An empty or null map gives "". Pair order follows HashMap iteration and so is unspecified.
	 * Values are URL-encoded as UTF-8, names are not.
	 */
	protected String getRequestString(
			HashMap<String, String> requestParamVs) {
		if (requestParamVs != null && requestParamVs.size() > 0) {
			Set<String> keys = requestParamVs.keySet();

			StringBuilder sb = new StringBuilder();
			int i = 0;
			for (String key : keys) {

				if (i > 0) {
					sb.append("&");
				}

				String kv = "";
				try {
					kv = URLEncoder.encode(
							getParameterV(requestParamVs, key), "utf-8");
				} catch (UnsupportedEncodingException e) {
					kv = getParameterV(requestParamVs, key);
					e.printStackTrace();
				}

				sb.append(key).append("=").append(kv);

				i++;
			}

			return sb.toString();
		}

		return "";
	}

	/**
	 * Requires the params property for this method; a missing one makes split throw
	 * NullPointerException.
	 */
	protected List<String> getRequestParams(String method) {
		List<String> requestParams = new ArrayList<String>();
		String api_method_params = this.getAPIParams(method);
		String[] req_paras_arr = api_method_params.split(",");
		for (String aQuery_param : req_paras_arr) {
			requestParams.add(aQuery_param);
		}

		return requestParams;
	}

	protected List<String> getRequestFixedParams() {
		List<String> requestParams = new ArrayList<String>();
		String api_fixed_params = this.getAPIFixedParams();
		String[] req_paras_arr = api_fixed_params.split(",");
		for (String aQuery_param : req_paras_arr) {
			requestParams.add(aQuery_param);
		}

		return requestParams;
	}

	/**
	 * Fixed values first, then method parameters taken from ParamValues. Absent ones map to null
	 * and are sent as "", and a method parameter reusing a fixed name replaces it. ParamValues
	 * must be non-null.
	 */
	private HashMap<String, String> getRequestParamsVal(String serviceName,
			String appKey, String method, String method_v, String method_format,
			HashMap<String, String> ParamValues) {
		List<String> requestParams = this.getRequestParams(method);


		HashMap<String, String> requestParamsVal = new HashMap<String, String>();
		requestParamsVal.put(this.getAPIFixedAppKeyParam(), appKey);
		requestParamsVal.put(this.getAPIFixedFormatParam(), method_format);
		requestParamsVal.put(this.getAPIFixedMethodParam(), method);

		// Current time in milliseconds, so no two calls sign quite the same string.
		String timestamp = String.valueOf(System.currentTimeMillis());
		requestParamsVal.put(this.getAPIFixedTimeStampParam(), timestamp);

		requestParamsVal.put(getAPIFixedVParam(), method_v);

		for (String param : requestParams) {
			requestParamsVal.put(param, ParamValues.get(param));
		}

		return requestParamsVal;
	}

	private HttpMethod getCallServiceGETMethod(String serviceName, String appKey,
			String method, String method_v, String method_format,
			HashMap<String, String> ParamValues) {
		String uri = this.getServiceUri(serviceName);

		HashMap<String, String> reqVal = this.getRequestParamsVal(serviceName,
				appKey, method, method_v, method_format, ParamValues);

		// The signature is computed before "sig" enters the map, so it never includes itself.
		String sigValue = this.digestMD5Method(reqVal, method, appKey);

		reqVal.put(getAPIAuthParam(), sigValue);

		String qString = this.getRequestString(reqVal);

		return HttpClientUtil.getGetMehod(uri + "?" + qString);
	}

	private HttpMethod getCallServicePOSTMethod(String serviceName,
			String appKey, String method, String method_v,
			String method_format, HashMap<String, String> ParamValues) {
		String uri = this.getServiceUri(serviceName);

		HashMap<String, String> reqVal = this.getRequestParamsVal(serviceName,
				appKey, method, method_v, method_format, ParamValues);

		String sigValue = this.digestMD5Method(reqVal, method, appKey);

		reqVal.put(getAPIAuthParam(), sigValue);


		PostMethod postM = HttpClientUtil.getPostMehod(uri);

		// Each value goes through getParameterV, so null entries become empty form fields instead
		// of being skipped.
		Set<String> keys = reqVal.keySet();
		for (String key : keys) {
			postM.addParameter(key, getParameterV(reqVal, key));
		}

		return postM;
	}

	private HttpMethod getCallServicePUTMethod(String serviceName, String appKey,
			String method, String method_v, String method_format,
			HashMap<String, String> ParamValues) {
		String uri = this.getServiceUri(serviceName);

		HashMap<String, String> reqVal = this.getRequestParamsVal(serviceName,
				appKey, method, method_v, method_format, ParamValues);

		String sigValue = this.digestMD5Method(reqVal, method, appKey);

		reqVal.put(getAPIAuthParam(), sigValue);

		String qString = this.getRequestString(reqVal);

		PutMethod putM = HttpClientUtil.getPutMehod(uri);
		// PUT carries the signed parameters in the query string, not in the body.
		putM.setQueryString(qString);

		return putM;
	}

	private HttpMethod getCallServiceMethod(String serviceName,
			String appKey, String call_method, String method, String method_v,
			String method_format, HashMap<String, String> ParamValues) {

		// Case and surrounding spaces are ignored. Any verb other than GET, POST or PUT gives
		// null, and a null call_method throws.
		if (call_method.trim().toUpperCase().equals("GET")) {
			return this.getCallServiceGETMethod(serviceName, appKey, method,
					method_v, method_format, ParamValues);
		} else if (call_method.trim().toUpperCase().equals("POST")) {
			return this.getCallServicePOSTMethod(serviceName, appKey, method,
					method_v, method_format, ParamValues);
		} else if (call_method.trim().toUpperCase().equals("PUT")) {
			return this.getCallServicePUTMethod(serviceName, appKey, method,
					method_v, method_format, ParamValues);
		}

		return null;
	}


	protected CleintResponseBean callService(String serviceName, String appKey,
			String call_method, String method, String method_v,
			String method_format, HashMap<String, String> ParamValues) {

		HttpClient client = HttpClientUtil.getHttpClient();

		HttpMethod md = this.getCallServiceMethod(serviceName, appKey,
				call_method, method, method_v, method_format, ParamValues);

		// If execution throws HttpException or IOException, the trace is printed and this bean
		// comes back with status 0 and a null body. Callers must inspect the status.
		CleintResponseBean rbean = new CleintResponseBean();

		try {
			int status = client.executeMethod(md);
			String reponseStr = md.getResponseBodyAsString();
			rbean.setResponseStatus(status);
			rbean.setResponseBodyString(reponseStr);

		} catch (HttpException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// Always runs. It releases the connection, then closes all connections idle at that
			// instant.
			md.releaseConnection();
			client.getHttpConnectionManager().closeIdleConnections(0);
		}
		return rbean;
	}
}
