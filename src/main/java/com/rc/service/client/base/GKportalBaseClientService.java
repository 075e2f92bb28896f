/*
 * Builds, signs and sends HTTP calls to configured services, with settings read from
 * gkportal_api_client_config.properties through the shared static confB. callService drives the
 * flow: getCallServiceMethod chooses GET, POST or PUT, and the chosen builder fills fixed and
 * method-specific values with getRequestParamsVal, signs them with digestMD5Method, puts the
 * result under "sig", and encodes the map as a query string or form body. The request runs on a
 * fresh HttpClient from HttpClientUtil and its connection is released afterwards. Signing and
 * sending must use the same map, since it holds a timestamp fixed when the map is built.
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

public abstract class GKportalBaseClientService {
	protected static final ConfigBuilder confB = ConfigBuilderFactory
			.getConfigBuilder("gkportal_api_client_config.properties");

	public String getAPIappKey() {
		return confB.getProperty("rc.openapi.callservice.gkService.appKey");
	}

	public String getServiceUri(String service) {
		return confB.getProperty("rc.openapi.service." + service + ".uri");
	}

	public String getAPISecretKey(String appkey) {
		return confB.getProperty("rc.openapi.appKey." + appkey + ".secretKey");
	}

	/**
	 * The configured value lists names separated by commas, e.g. "id,name" gives two names once
	 * split.
	 */
	public String getAPIParams(String method) {
		return confB.getProperty("rc.openapi." + method + ".params");
	}

	/**
	 * These names are always part of the signature and the request; the single-name getters below
	 * repeat them and must be kept in step.
	 */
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
	 * Produces 32 lowercase hex characters, two per byte via the high and low nibble, so 0x0a
	 * becomes "0a" and -1 becomes "ff". Falls back to the platform charset if UTF-8 is refused,
	 * and gives "" when MD5 is missing.
	 */
	private static String md5(String input) {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			StringBuffer result = new StringBuffer();
			try {
				for (byte b : md.digest(input.getBytes("UTF-8"))) {
					result.append(Integer.toHexString((b & 0xf0) >>> 4));
					result.append(Integer.toHexString(b & 0xf));
				}
			} catch (UnsupportedEncodingException e) {
				for (byte b : md.digest(input.getBytes())) {
					result.append(Integer.toHexString((b & 0xf0) >>> 4));
					result.append(Integer.toHexString(b & 0xf));
				}
			}
			return result.toString();
		} catch (NoSuchAlgorithmException ex) {
			System.err.println("MD5 does not appear to be supported" + ex);
		}
		return "";
	}

	/**
	 * method query string md5 sign
	 * 
	 * @return return null if secretKey no exist
	 */
	private String digestMD5RquestSig(String methodQueryString, String appKey) {
		// A missing or empty secret key makes the result null, which the builders store under
		// "sig" and send as an empty value.
		String secretKey = getAPISecretKey(appKey);
		if (secretKey == null || secretKey.length() <= 0) {
			return null;
		}
		// The secret key is appended directly after the parameter string, with no separator.
		String authStr = methodQueryString + secretKey;
		// the secret key is kept out of the output
		System.out.println("客户端authStr=" + methodQueryString);
		String mqsSig = md5(authStr);
		return mqsSig;
	}

	/**
	 * Returns "" for a null name or for an absent or null value; a map holding id=null gives ""
	 * for "id".
	 */
	private String getParameterV(HashMap<String, String> requestParamVs,
			String param) {
		if (param != null) {
			String v = requestParamVs.get(param);
			if (v != null) {
				return v;
			} else
				return "";
		} else
			return "";
	}

	/**
	 * The fixed and configured method names, in the order SortUtil.sortBy returns with true,
	 * become name=value pairs with no separator: names a and b with values 1 and unset give
	 * "a=1b=". If the method list is empty, the comma left at the end adds no name because split
	 * drops trailing empty strings.
	 */
	protected String digestMD5Method(HashMap<String, String> requestParamVs,
			String method, String appKey) {
		String api_fixed_params = getAPIFixedParams();
		String api_method_params = getAPIParams(method);
		String req_params = api_fixed_params + "," + api_method_params;
		String[] req_paras_arr = req_params.split(",");
		SortUtil.sortBy(req_paras_arr, true);
		StringBuffer sbf = new StringBuffer("");
		for (String aQuery_param : req_paras_arr) {
			sbf.append(aQuery_param).append("=")
					.append(getParameterV(requestParamVs, aQuery_param));
		}
		return digestMD5RquestSig(sbf.toString(), appKey);
	}

	/**
	 * Encodes values as UTF-8 URL form (a space becomes "+") while keys stay as they are; pairs
	 * come out in unspecified HashMap order, which leaves the signature unaffected since it was
	 * built over sorted names. Null or empty input gives "".
	 */
	protected String getRequestString(HashMap<String, String> requestParamVs) {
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
					// When UTF-8 is refused, the unencoded value is used.
					kv = getParameterV(requestParamVs, key);
					e.printStackTrace();
				}
				sb.append(key).append("=").append(kv);
				i++;
			}
			return sb.toString();
		} else
			return "";
	}

	/**
	 * 服务方法指定的自定义参数
	 * 
	 * @param method
	 *            服务方法
	 */
	protected List<String> getRequestParams(String method) {
		// If the configured value is empty, the list holds one empty name.
		List<String> requestParams = new ArrayList<String>();
		String api_method_params = getAPIParams(method);
		String[] req_paras_arr = api_method_params.split(",");
		for (String aQuery_param : req_paras_arr) {
			requestParams.add(aQuery_param);
		}
		return requestParams;
	}

	/**
	 * openapi服务的通用参数，整个平台服务都是
	 */
	protected List<String> getRequestFixedParams() {
		List<String> requestParams = new ArrayList<String>();
		String api_fixed_params = getAPIFixedParams();
		String[] req_paras_arr = api_fixed_params.split(",");
		for (String aQuery_param : req_paras_arr) {
			requestParams.add(aQuery_param);
		}
		return requestParams;
	}

	/**
	 * 获取 请求参数的值， 自定义参数值 ＋ 平台固定参数值
	 */
	private HashMap<String, String> getRequestParamsVal(String serviceName,
			String appKey, String method, String method_v,
			String method_format, HashMap<String, String> ParamValues) {
		// The fixed values are written first and the method names after, so a method name matching
		// a fixed one wins, and a name missing from ParamValues is stored as null and sent as "".
		// The timestamp is epoch milliseconds at build time, so every call gets a different
		// signature.
		List<String> requestParams = getRequestParams(method);
		HashMap<String, String> requestParamsVal = new HashMap<String, String>();
		requestParamsVal.put(getAPIFixedAppKeyParam(), appKey);
		requestParamsVal.put(getAPIFixedFormatParam(), method_format);
		requestParamsVal.put(getAPIFixedMethodParam(), method);
		requestParamsVal.put(getAPIFixedTimeStampParam(),
				String.valueOf(System.currentTimeMillis()));
		requestParamsVal.put(getAPIFixedVParam(), method_v);
		for (String param : requestParams) {
			requestParamsVal.put(param, ParamValues.get(param));
		}
		return requestParamsVal;
	}

	// RC openapi GET
	private HttpMethod getCallServiceGETMethod(String serviceName,
			String appKey, String method, String method_v,
			String method_format, HashMap<String, String> ParamValues) {
		String uri = getServiceUri(serviceName);
		HashMap<String, String> reqVal = getRequestParamsVal(serviceName,
				appKey, method, method_v, method_format, ParamValues);
		String sigValue = digestMD5Method(reqVal, method, appKey);
		// The signature is stored after it is computed, so "sig" itself is outside the signed
		// text; the full map then forms the query after the configured URI.
		reqVal.put(getAPIAuthParam(), sigValue);
		String qString = getRequestString(reqVal);
		return HttpClientUtil.getGetMehod(uri + "?" + qString);
	}

	// RC openapi POST
	private HttpMethod getCallServicePOSTMethod(String serviceName,
			String appKey, String method, String method_v,
			String method_format, HashMap<String, String> ParamValues) {
		String uri = getServiceUri(serviceName);
		HashMap<String, String> reqVal = getRequestParamsVal(serviceName,
				appKey, method, method_v, method_format, ParamValues);
		String sigValue = digestMD5Method(reqVal, method, appKey);
		reqVal.put(getAPIAuthParam(), sigValue);
		PostMethod postM = HttpClientUtil.getPostMehod(uri);

		// PostMethod form-encodes these parameters into the body, so they are added raw; a null
		// sig is turned into "" here.
		Set<String> keys = reqVal.keySet();
		for (String key : keys) {
			postM.addParameter(key, getParameterV(reqVal, key));
		}
		return postM;
	}

	// RC openapi PUT
	private HttpMethod getCallServicePUTMethod(String serviceName,
			String appKey, String method, String method_v,
			String method_format, HashMap<String, String> ParamValues) {
		String uri = getServiceUri(serviceName);
		HashMap<String, String> reqVal = getRequestParamsVal(serviceName,
				appKey, method, method_v, method_format, ParamValues);
		String sigValue = digestMD5Method(reqVal, method, appKey);
		reqVal.put(getAPIAuthParam(), sigValue);
		String qString = getRequestString(reqVal);

		PutMethod putM = HttpClientUtil.getPutMehod(uri);
		// Parameters travel in the URL query, not the body, in the same encoded form as GET.
		putM.setQueryString(qString);
		return putM;
	}

	private HttpMethod getCallServiceMethod(String serviceName, String appKey,
			String call_method, String method, String method_v,
			String method_format, HashMap<String, String> ParamValues) {
		// Case and surrounding spaces are ignored, so " put " selects PUT; an unknown verb gives
		// null.
		if (call_method.trim().toUpperCase().equals("GET")) {
			return getCallServiceGETMethod(serviceName, appKey, method,
					method_v, method_format, ParamValues);
		} else if (call_method.trim().toUpperCase().equals("POST")) {
			return getCallServicePOSTMethod(serviceName, appKey, method,
					method_v, method_format, ParamValues);
		} else if (call_method.trim().toUpperCase().equals("PUT")) {
			return getCallServicePUTMethod(serviceName, appKey, method,
					method_v, method_format, ParamValues);
		} else
			return null;

	}

	protected CleintResponseBean callService(String serviceName,
			String appKey, String call_method, String method, String method_v,
			String method_format, HashMap<String, String> ParamValues) {
		// Each call builds its own client and connection manager, so connections are never shared
		// between calls.
		HttpClient client = HttpClientUtil.getHttpClient();
		HttpMethod md = getCallServiceMethod(serviceName, appKey, call_method,
				method, method_v, method_format, ParamValues);
		CleintResponseBean rbean = new CleintResponseBean();
		try {
			int status = client.executeMethod(md);
			String reponseStr = md.getResponseBodyAsString();
			rbean.setResponseStatus(status);
			rbean.setResponseBodyString(reponseStr);
		} catch (HttpException e) {
			e.printStackTrace();
			return rbean;
		} catch (IOException e) {
			e.printStackTrace();
			return rbean;
		} finally {
			// The connection is released and idle connections closed at once, so none outlives the
			// call.
			md.releaseConnection();
			client.getHttpConnectionManager().closeIdleConnections(0L);
		}
		return rbean;

	}

}
