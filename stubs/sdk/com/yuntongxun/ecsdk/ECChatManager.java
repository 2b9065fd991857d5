// Stand-in for the Yuntongxun IM SDK's chat manager: sends through the in-process hub and records with MediaRecorder.
package com.yuntongxun.ecsdk;

import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.yuntongxun.ecsdk.im.ECFileMessageBody;
import com.yuntongxun.ecsdk.im.ECVoiceMessageBody;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

/** A sent file stays where it is: its remote URL is its file: URI. */
public class ECChatManager {
    private static final long MAX_RECORDING_MS = 60 * 1000;
    private static final long AMPLITUDE_PERIOD_MS = 200;

    public interface OnSendMessageListener {
        void onSendMessageComplete(ECError error, ECMessage message);

        void onProgress(String msgId, int total, int progress);
    }

    public interface OnRecordTimeoutListener {
        void onRecordingTimeOut(long duration);

        /** 0 (silence) to 100 (loudest). */
        void onRecordingAmplitude(double amplitude);
    }

    public interface OnStopVoiceRecordingListener {
        void onRecordingComplete();
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private static final long ROUND_TRIP_MS = 100;

    private MediaRecorder recorder;

    ECChatManager() {
    }

    /**
     * Sent as the user logged in here: a person gets it in the session of its sender, a group's ("g" ids) other
     * members in the session of the group. Fails when no one is logged in. The result comes after a network's round
     * trip (ROUND_TRIP_MS), as from the service, not in the same instant as the send.
     */
    public void sendMessage(final ECMessage message, final OnSendMessageListener listener) {
        message.setMsgId(UUID.randomUUID().toString());
        main.postDelayed(new Runnable() {
            @Override
            public void run() {
                String sender = ECDevice.user();
                message.setMsgStatus(sender != null ? ECMessage.MessageStatus.SUCCESS : ECMessage.MessageStatus.FAILED);
                if (sender != null && message.getBody() instanceof ECFileMessageBody) {
                    ECFileMessageBody file = (ECFileMessageBody) message.getBody();
                    if (file.getLocalUrl() != null) {
                        file.setRemoteUrl(Uri.fromFile(new File(file.getLocalUrl())).toString());
                    }
                }
                if (listener != null) {
                    listener.onSendMessageComplete(ECError.of(sender), message);
                }
                if (sender == null) {
                    return;
                }
                String to = message.getTo();
                if (ECGroupManager.isGroup(to)) {
                    for (String member : ECGroupManager.members(to)) {
                        if (!member.equals(sender)) {
                            ECDevice.deliver(member, message.received(sender, to));
                        }
                    }
                } else {
                    ECDevice.deliver(to, message.received(sender, sender));
                }
            }
        }, ROUND_TRIP_MS);
    }

    /** Records into the body's file, reporting the amplitude on the main thread; stops itself at 60 s. */
    public void startVoiceRecording(ECVoiceMessageBody body, final OnRecordTimeoutListener listener) {
        stopRecorder();
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(body.getLocalUrl());
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            Log.w("ECChatManager", "cannot record", e);
            recorder.release();
            recorder = null;
            return;
        }
        final MediaRecorder current = recorder;
        final long start = System.currentTimeMillis();
        main.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (recorder != current) {
                    return;
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed >= MAX_RECORDING_MS) {
                    stopRecorder();
                    listener.onRecordingTimeOut(elapsed);
                    return;
                }
                listener.onRecordingAmplitude(current.getMaxAmplitude() * 100.0 / Short.MAX_VALUE);
                main.postDelayed(this, AMPLITUDE_PERIOD_MS);
            }
        }, AMPLITUDE_PERIOD_MS);
    }

    public void stopVoiceRecording(final OnStopVoiceRecordingListener listener) {
        stopRecorder();
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onRecordingComplete();
            }
        });
    }

    private void stopRecorder() {
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                Log.w("ECChatManager", "stopped before any audio was recorded", e);
            }
            recorder.release();
            recorder = null;
        }
    }
}
