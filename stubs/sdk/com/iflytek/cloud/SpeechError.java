// Stand-in for the iFlytek speech SDK: a failed synthesis, with the error code of Android's TextToSpeech.
package com.iflytek.cloud;

public class SpeechError extends Exception {
    private final int errorCode;

    public SpeechError(int errorCode) {
        super("TextToSpeech error " + errorCode);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
