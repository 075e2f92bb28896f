/*
 * Builds a new CbPortalClientService on each call and returns it typed as ICbPortalClientService.
 */
package com.rc.service.client.util;

import com.rc.service.client.CbPortalClientService;
import com.rc.service.client.ICbPortalClientService;

/**
 * 客户端业务bean生产工厂
 * 
 */
public class ClientBuilderFactory {
	
	public ICbPortalClientService getCbPortalClientService(){
		ICbPortalClientService service = new CbPortalClientService();
		return service;
	}

}
