// Stand-in for the Yuntongxun IM SDK: an image message's content.
package com.yuntongxun.ecsdk.im;

public class ECImageMessageBody extends ECFileMessageBody {
}
