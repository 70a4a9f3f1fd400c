/*
 * Stand-in for the location SDK's listener type: not the SDK itself. LocationClient hands each
 * report to it as text.
 */
package com.baidu.location;

public interface ReceiveListener {
	public void onReceive(String strData);
}
