/*
 * Holds an HTTP status code and response body text; after a failed call the status stays 0 and the
 * body null.
 */
package com.rc.service.client.base;

public class CleintResponseBean {
	private int responseStatus;
	private String responseBodyString;

	public int getResponseStatus() {
		return responseStatus;
	}

	public void setResponseStatus(int responseStatus) {
		this.responseStatus = responseStatus;
	}

	public String getResponseBodyString() {
		return responseBodyString;
	}

	public void setResponseBodyString(String responseBodyString) {
		this.responseBodyString = responseBodyString;
	}
}
