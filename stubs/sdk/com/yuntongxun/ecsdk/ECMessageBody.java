// Stand-in for the Yuntongxun IM SDK: the content of a message.
package com.yuntongxun.ecsdk;

public abstract class ECMessageBody {
}
