// Stand-in for the Yuntongxun IM SDK: a notice about a message (recall, read, ...); the stand-in sends none.
package com.yuntongxun.ecsdk.im;

public abstract class ECMessageNotify {
}
