/*
 * Carries one int code, fixed by the constructor and returned by getMsg.
 */
package com.jalnomex.qtrunningbang.model.message;

public class PushEventBUS {
	
	// 消息类型
	
	private int mMsg;
	
	public PushEventBUS(int mMsg)
	{
		this.mMsg = mMsg;
	}

	public int getMsg()
	{
		return mMsg;
	}
}
