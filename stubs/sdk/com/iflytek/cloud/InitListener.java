// Stand-in for the iFlytek speech SDK: told when the synthesizer's engine is ready (code 0) or failed.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
