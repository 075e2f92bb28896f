package com.rc.service.client.util;

import com.rc.service.client.model.ReMessage;
import com.rc.service.client.model.UserAccountDetail;
import com.thoughtworks.xstream.XStream;

/**
 * XML 解析工具类
 * 
 */
public class XmlUtil {

	private static final XStream xstream = new XStream();

	static {
		xstream.allowTypesByWildcard(new String[] { "com.rc.service.client.model.*" });
		xstream.alias("message", ReMessage.class);
		xstream.alias("detail", UserAccountDetail.class);
	}

	/**
	 * 将接口返回的 XML 解析为对象，根节点 message 为 ReMessage，body 中每个 detail 为 UserAccountDetail
	 * 
	 * @param xml 接口返回的 XML
	 * @return 解析后的对象
	 */
	public static Object getObjectFromXML(String xml) {
		return xstream.fromXML(xml);
	}
}
