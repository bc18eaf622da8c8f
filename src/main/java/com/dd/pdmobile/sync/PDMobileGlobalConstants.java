/*
 * Holds one shared, mutable static sender identifier string.
 */
package com.dd.pdmobile.sync;

public class PDMobileGlobalConstants {
	public static String SenderID = "YOUR_SENDER_ID";
}
