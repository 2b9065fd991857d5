/*
 * Speaks a piece of text aloud with the iFlytek cloud SpeechSynthesizer. Each textToSpeech call
 * creates a new synthesizer and sets the voice, speed, volume, cloud engine, stream and
 * audio-focus parameters. It then starts speaking, unless the stored "voice" preference is the
 * string "false". Callbacks go to mSynListener, whose handlers all do nothing.
 */
package com.jalnomex.qtrunningbang.module.r;

import android.content.Context;
import android.os.Bundle;

import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;
import com.jalnomex.qtrunningbang.utils.Loger;
import com.jalnomex.qtrunningbang.utils.Utils;

/**
 * 文字转语音
 */
public class TextToSpeech {

    private static String TAG = TextToSpeech.class.getSimpleName();
    /**
     * The voice name is sent to the synthesizer as the voice_name parameter.
     */
    private String voicer = "xiaoyan";//发音人，

    public void textToSpeech(Context context, String speechContent) {
        Loger.e(TAG, "eeeeeeeeeeeeeeeeeee");
        // 1.创建SpeechSynthesizer对象
        SpeechSynthesizer mTts = SpeechSynthesizer.createSynthesizer(context, null);
        // 2.合成参数设置
        mTts.setParameter("voice_name", voicer);        // 设置发音人

        // The SDK takes every parameter as a string, so numbers such as speed 70 are passed as
        // text.
        mTts.setParameter("speed", "70");                // 设置语速
        mTts.setParameter("volume", "100");            // 设置音量，范围0~100
        mTts.setParameter("engine_type", "cloud");    //设置云端
        mTts.setParameter("stream_type", "3");
        // This asks the SDK to take audio focus while speaking, so other audio playback can give
        // way.
        mTts.setParameter("request_audio_focus", "true");
        // 偏好值为字符串false时不朗读，否则朗读
        if (!"false".equals(Utils.getSharedPreferences(context, "voice"))) {
            // 3.开始合成
            mTts.startSpeaking(speechContent, mSynListener);
        }


    }

    /**
     * This listener is passed to startSpeaking. Every handler is empty, so progress, completion
     * and any SpeechError sent to onCompleted have no effect here.
     */
    SynthesizerListener mSynListener = new SynthesizerListener() {
        @Override
        public void onBufferProgress(int percent, int beginPos, int endPos, String info) {

        }

        @Override
        public void onCompleted(SpeechError error) {

        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {

        }

        @Override
        public void onSpeakBegin() {

        }

        @Override
        public void onSpeakPaused() {

        }

        @Override
        public void onSpeakProgress(int percent, int beginPos, int endPos) {

        }

        @Override
        public void onSpeakResumed() {

        }
    };
}
