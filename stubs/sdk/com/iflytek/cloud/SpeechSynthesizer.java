// Stand-in for the iFlytek speech SDK's synthesizer (one per process, as the SDK's): hands on to Android's TextToSpeech.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.UtteranceProgressListener;

import java.util.Locale;
import java.util.UUID;

public class SpeechSynthesizer {
    private static SpeechSynthesizer instance;
    private final android.speech.tts.TextToSpeech tts;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Bundle params = new Bundle();
    private Boolean ready;
    private String pendingText;
    private SynthesizerListener listener;

    private SpeechSynthesizer(Context context, final InitListener initListener) {
        tts = new android.speech.tts.TextToSpeech(context.getApplicationContext(), new android.speech.tts.TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                ready = status == android.speech.tts.TextToSpeech.SUCCESS;
                if (ready) {
                    tts.setLanguage(Locale.CHINESE);
                    tts.setOnUtteranceProgressListener(progress);
                }
                if (initListener != null) {
                    // Success reaches the listener as 0, as iFlytek's ErrorCode.SUCCESS does. A
                    // failure passes the platform TextToSpeech status rather than one of iFlytek's
                    // own error codes.
                    initListener.onInit(ready ? 0 : status);
                }
                if (pendingText != null) {
                    speak(pendingText);
                }
            }
        });
    }

    public static synchronized SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        if (instance == null) {
            instance = new SpeechSynthesizer(context, listener);
        }
        return instance;
    }

    /** Keys as iFlytek names them: speed and volume 0-100 (50 = normal speed), stream_type an AudioManager stream. */
    public boolean setParameter(String key, String value) {
        switch (key) {
            case "speed":
                tts.setSpeechRate(Integer.parseInt(value) / 50f);
                return true;
            case "volume":
                params.putFloat(android.speech.tts.TextToSpeech.Engine.KEY_PARAM_VOLUME, Integer.parseInt(value) / 100f);
                return true;
            case "stream_type":
                params.putInt(android.speech.tts.TextToSpeech.Engine.KEY_PARAM_STREAM, Integer.parseInt(value));
                return true;
            default:
                // voice_name, engine_type, request_audio_focus: the platform engine picks these itself
                return false;
        }
    }

    /** Speaks once the engine is ready, in place of any utterance still speaking; returns 0, or the engine's error code. */
    public int startSpeaking(String text, SynthesizerListener listener) {
        this.listener = listener;
        if (ready == null) {
            pendingText = text;
            return 0;
        }
        return speak(text);
    }

    private int speak(String text) {
        pendingText = null;
        int result = ready ? tts.speak(text, android.speech.tts.TextToSpeech.QUEUE_FLUSH, params, UUID.randomUUID().toString())
                : android.speech.tts.TextToSpeech.ERROR;
        if (result != android.speech.tts.TextToSpeech.SUCCESS) {
            finish(new SpeechError(result));
        }
        return result == android.speech.tts.TextToSpeech.SUCCESS ? 0 : result;
    }

    /**
     * Only onSpeakBegin and onCompleted are ever called. iFlytek also reports progress through
     * onBufferProgress and onSpeakProgress, and those callbacks never come here.
     */
    private final UtteranceProgressListener progress = new UtteranceProgressListener() {
        @Override
        public void onStart(String utteranceId) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onSpeakBegin();
                    }
                }
            });
        }

        @Override
        public void onDone(String utteranceId) {
            finish(null);
        }

        @Override
        public void onError(String utteranceId) {
            finish(new SpeechError(android.speech.tts.TextToSpeech.ERROR));
        }
    };

    /** Reports the end of the utterance on the main thread. */
    private void finish(final SpeechError error) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onCompleted(error);
                }
            }
        });
    }
}
