/*
 * Abstract base for clients of the bill-notify service, built like BaseBillClientService but
 * reading billnotify_api_client_config.properties. Settings come from a static ConfigBuilder keyed
 * by service name, app key or method. callService packs cmd and msg into a map, and
 * getCallServicePOSTMethod sends them as form fields in a POST to the configured URI. The HTTP
 * status and body come back in a CleintResponseBean, and requests carry no signature.
 */
package com.rc.service.client.base;

import com.rc.service.client.config.ConfigBuilder;
import com.rc.service.client.config.ConfigBuilderFactory;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpException;
import org.apache.commons.httpclient.HttpMethod;
import org.apache.commons.httpclient.methods.PostMethod;

public abstract class BaseBillNotifyClientService {
	/**
	 * One static config shared by all subclasses; its file differs from the bill client's, so the
	 * same property keys may resolve to other values here.
	 */
	protected static final ConfigBuilder confB = ConfigBuilderFactory.getConfigBuilder("billnotify_api_client_config.properties");

	//API 返回的固定提示语
	//version
	//call status:
	/*
	 * 
	 * status_type "OK"
	 * 
	 * "ERROR","server_exception": 等其他status_type
	 * 
	 */
	//call_time:20110327151042
	/*
	 *     {
        "version":"1.0.1",
        "status":{
            "type":"ERROR",
            "message":"<null>"
        },
        "result":[
  
        ],
        "call_time":"20110327151042"
    }
	 */
	public String getAPIappKey() {
		// Uses the same callservice.billService property name as the bill client base, but reads
		// it from this class's own file.
		return confB.getProperty("wzl.openapi.callservice.billService.appKey");
	}
	
	public String getServiceUri(String service){
		// For example, service "order" resolves the property wzl.openapi.service.order.uri.
		return confB.getProperty("wzl.openapi.service."+service+".uri");
	}
	public String getAPISecretKey(String appkey){
		return confB.getProperty("wzl.openapi.appKey."+appkey+".secretKey");
	}
	public String getAPIParams(String method){
		return confB.getProperty("wzl.openapi."+method+".params");
	}
	
	public String getAPIFixedParams(){
		return "cmd,msg";
	}
	
	public String getAPIFixedCmdParam() {
		return "cmd";
	}
	public String getAPIFixedMsgParam() {
		return "msg";
	}
	
	/**
	 * Maps both a null key and an absent or null value to "", keeping nulls out of encoded output
	 * and form fields.
	 */
	private String getParameterV(HashMap<String, String> requestParamVs,String param){
		if(param!=null){
			String v = requestParamVs.get(param);
			if(v!=null)
				return v;
			else
				return "";
		}else{
			return "";
		}
	}

	/**
	 * Each value is URL-encoded as UTF-8; if encoding fails the raw value is used, so every key
	 * still appears with its value. For example, {cmd=a b} gives cmd=a+b, and a null or empty map
	 * gives "".
	 */
	protected String getRequestString(HashMap<String, String> requestParamVs){
		if(requestParamVs!=null&& requestParamVs.size()>0){
			Set<String> keys = requestParamVs.keySet();
			StringBuilder sb = new StringBuilder();
			int i=0;
			for(String key : keys){
				if(i>0) sb.append("&");
				String kv = "";
				try {
					kv = URLEncoder.encode(getParameterV(requestParamVs,key),"utf-8");
				} catch (UnsupportedEncodingException e) {
					kv = getParameterV(requestParamVs,key);
					e.printStackTrace();
				}
				sb.append(key).append("=").append(kv);
				i++;
			}
			return sb.toString();
		}
		return "";
	}
	
	protected List<String> getRequestFixedParams(){
		List<String> requestParams = new ArrayList<String>();
        String api_fixed_params		=	getAPIFixedParams();
        String[] req_paras_arr 	= api_fixed_params.split(",");
        
        for(String aQuery_param : req_paras_arr){
        	requestParams.add(aQuery_param);
        }
		return requestParams;
	}
	
	protected HttpMethod getCallServiceGETMethod(String serviceName,HashMap<String, String> ParamValues){
		String uri = getServiceUri(serviceName);

		String qString = getRequestString(ParamValues);
		
		// The ? is always added, even before an empty query.
		return HttpClientUtil.getGetMehod(uri+"?"+qString);
	}
	
	protected HttpMethod getCallServicePOSTMethod(String serviceName,HashMap<String, String> ParamValues){
		String uri = getServiceUri(serviceName);

		PostMethod postM = HttpClientUtil.getPostMehod(uri);

        //add params
        Set<String> keys = ParamValues.keySet();
        // Keys come out in HashMap order, so the order of form fields is arbitrary.
        for(String key : keys){
        	postM.addParameter(key, getParameterV(ParamValues,key));
        }
		return postM;
	}

	public CleintResponseBean callService(String serviceName, String cmd, String msgStr) {
		HttpClient client = HttpClientUtil.getHttpClient();

        HashMap<String, String> ParamValues = new HashMap<String, String>();
        ParamValues.put(getAPIFixedCmdParam(), cmd);
        ParamValues.put(getAPIFixedMsgParam(), msgStr);
	
		HttpMethod md = getCallServicePOSTMethod(serviceName,ParamValues);
		CleintResponseBean rbean = new CleintResponseBean();
        try { 
 
            int status = client.executeMethod(md); 
 
            // Read while the connection is still held; the finally block releases it.
            String reponseStr = md.getResponseBodyAsString();
            rbean.setResponseStatus(status);
            rbean.setResponseBodyString(reponseStr);
        } catch (HttpException e) { 
                e.printStackTrace(); 
                // Transport errors are logged, and the bean goes back with status and body not set
                // by this method.
                return rbean;
        } catch (IOException e) { 
                e.printStackTrace(); 
                return rbean;
        } finally {  
        	md.releaseConnection();  
        	// Runs after every path, including the early returns, and closes all idle connections.
        	client.getHttpConnectionManager().closeIdleConnections(0);
        } 
        return rbean;
	}
}
