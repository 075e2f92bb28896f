package com.rc.service.client.config;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Properties;

/**
 * Holds a Properties loaded from a classpath resource. If the resource is missing or unreadable,
 * the set stays empty and every getter returns its default.
 */
public class ConfigBuilder {
	/** The Constant FSPROPERTY. */
	private static final String FSPROPERTY = "config.properties";
	
	/** The para props. */
	private Properties paraProps = new Properties();
	
	/**
	 * Instantiates a new config builder.
	 */
	public ConfigBuilder() {
		// The no-argument form reads config.properties from the classpath root.
		loadFile(FSPROPERTY);
	}
	
	/**
	 * Instantiates a new config builder.
	 *
	 * @param confFile the conf file
	 */
	public ConfigBuilder(String confFile){
		loadFile(confFile);
	}
	/**
	 * Load file.
	 *
	 * @param confFile the conf file
	 */
	private void loadFile(String confFile) {
		// A null or blank file name skips loading and leaves the properties empty.
		if(confFile != null && confFile.trim().length() >0) {
			InputStream is = null;
			try {
				is = this.getClass().getResourceAsStream("/"+confFile);
				// a missing resource yields null instead of an exception
				if (is == null) {
					System.err.println("不能读取配置文件config.properties请确保文件路径正确");
					return;
				}
				paraProps.load(is);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				System.err.println("不能读取配置文件config.properties请确保文件路径正确");
			} catch (IOException e) {
				e.printStackTrace();
			}finally{
				if(is != null ){
					try {
						is.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		
		}
		
	}

	/**
	 * Gets the property.
	 *
	 * @param key the key
	 * @param defaultValue the default value
	 * @return the property
	 */
	public String getProperty(String key, String defaultValue) {
		return paraProps.getProperty(key, defaultValue);
	}

	/**
	 * Gets the property.
	 *
	 * @param proName the pro name
	 * @return the property
	 */
	public String getProperty(String proName) {
		return paraProps.getProperty(proName);
	}

	/**
	 * Gets the long property.
	 *
	 * @param proName the pro name
	 * @return the long property
	 */
	public long getLongProperty(String proName) {
		// A missing or blank key gives 0.
		return getLongProperty(proName, 0L);
	}

	/**
	 * Gets the long property.
	 *
	 * @param proName the pro name
	 * @param defaultV the default v
	 * @return the long property
	 */
	public long getLongProperty(String proName, long defaultV) {
		String vString = getProperty(proName);
		// Missing and blank values both give the default. The value is trimmed first, so " 42 "
		// parses as 42. Non-numeric text throws NumberFormatException to the caller.
		if (vString == null) {
			return defaultV;
		} else if (!vString.trim().equals("")) {
			long vLong = Long.parseLong(vString.trim());
			return vLong;
		} else {
			return defaultV;
		}
	}

	/**
	 * Gets the float property.
	 *
	 * @param proName the pro name
	 * @return the float property
	 */
	public float getFloatProperty(String proName) {
		return getFloatProperty(proName, 0);
	}

	/**
	 * Gets the float property.
	 *
	 * @param proName the pro name
	 * @param defaultV the default v
	 * @return the float property
	 */
	public float getFloatProperty(String proName, float defaultV) {
		String vString = getProperty(proName);
		if (vString == null) {
			return defaultV;
		} else if (!vString.trim().equals("")) {
			float vFloat = Float.parseFloat(vString.trim());
			return vFloat;
		} else {
			return defaultV;
		}
	}

	/**
	 * Gets the double property.
	 *
	 * @param proName the pro name
	 * @return the double property
	 */
	public double getDoubleProperty(String proName) {
		return getDoubleProperty(proName, 0);
	}

	/**
	 * Gets the double property.
	 *
	 * @param proName the pro name
	 * @param defaultV the default v
	 * @return the double property
	 */
	public double getDoubleProperty(String proName, double defaultV) {
		String vString = getProperty(proName);
		if (vString == null) {
			return defaultV;
		} else if (!vString.trim().equals("")) {
			double vDouble = Double.parseDouble(vString.trim());
			return vDouble;
		} else {
			return defaultV;
		}
	}

	/**
	 * Gets the int property.
	 *
	 * @param proName the pro name
	 * @return the int property
	 */
	public int getIntProperty(String proName) {
		return getIntProperty(proName, 0);
	}

	/**
	 * 当没有去取到需要的配置参数时,将返回默认的值.
	 *
	 * @param proName the pro name
	 * @param defaultV the default v
	 * @return the int property
	 */
	public int getIntProperty(String proName, int defaultV) {
		String vString = getProperty(proName);
		// Same rules as the long getter. Missing or blank gives the default, and text that is not
		// an integer throws NumberFormatException.
		if (vString == null) {
			return defaultV;
		} else if (!vString.trim().equals("")) {
			int vInt = Integer.parseInt(vString.trim());
			return vInt;
		} else {
			return defaultV;
		}
	}

	/**
	 * Sets the property.
	 *
	 * @param vKey the v key
	 * @param vValue the v value
	 * @return the string
	 */
	public String setProperty(String vKey, String vValue) {
		// Returns the previous value as a string, or null if the key was new.
		Object oVal = paraProps.put(vKey, vValue);
		if (oVal != null) {
			return oVal.toString();
		} else {
			return null;
		}
	}

	/**
	 * Sets the property.
	 *
	 * @param proPerties the new property
	 */
	public void setProperty(Map<String, String> proPerties) {
		// A null or empty map is ignored. Otherwise its entries overwrite any existing keys with
		// the same name.
		if (proPerties != null && proPerties.size() > 0) {
			paraProps.putAll(proPerties);
		}
	}

	/**
	 * 清除参数.
	 */
	public void clear() {
		paraProps.clear();
	}

	/**
	 * Gets the all properties.
	 *
	 * @return the all properties
	 */
	public Properties getAllProperties() {
		// Returns a copy, so changes made by the caller do not reach this configuration.
		return (Properties) paraProps.clone();
	}

	/**
	 * Removes the.
	 *
	 * @param key the key
	 * @return the string
	 */
	public String remove(String key) {
		Object vObj = paraProps.remove(key);
		if (vObj != null) {
			return vObj.toString();
		} else {
			return null;
		}
	}
	/**
	 * @param fileName 存储文件的地址
	 * @throws IOException the iO exception
	 */
	public void toStoreXMLFile(String fileName) throws IOException {
		// Only a slash after the first character counts as a directory separator. A path like
		// "/a.xml", or one using backslashes, creates no parent directories.
		if (fileName.lastIndexOf("/") > 0) {
			File dfile = new File(fileName.substring(0, fileName.lastIndexOf("/")));
			if (!dfile.exists()) {
				dfile.mkdirs();
			}
		}
		File file = new File(fileName);
		FileOutputStream writer = new FileOutputStream(file);
		// Writes UTF-8 XML with no comment element.
		paraProps.storeToXML(writer, null, "UTF-8");
		writer.close();
	}

	/**
	 * to store file.
	 * 
	 * @param fileName 存储文件的地址
	 * @throws IOException the iO exception
	 */
	public void toStoreFile(String fileName) throws IOException {
		if (fileName.lastIndexOf("/") > 0) {
			File dfile = new File(fileName.substring(0, fileName.lastIndexOf("/")));
			if (!dfile.exists()) {
				dfile.mkdirs();
			}
		}
		File file = new File(fileName);
		FileOutputStream writer = new FileOutputStream(file);
		paraProps.store(writer, null);
		writer.close();
	}

}
