/*
 * Reads the device's music tracks from the media store into MusicDataBean objects and loads a
 * song's cover picture. getMusicPath fills each bean with the song id and album id that getArtwork
 * takes to find the picture.
 */
package com.jalnomex.qtrunningbang.module.r.music;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.model.r.MusicDataBean;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The songs on the phone, read from the media store, and their album art.
 */
public class MusicUtils {

    private static final Uri ALBUM_ART_URI = Uri.parse("content://media/external/audio/albumart");

    /**
     * Every music file of external storage, by title.
     */
    public static List<MusicDataBean> getMusicPath(Context context) {
        List<MusicDataBean> list = new ArrayList<>();
        // Only rows flagged as music come back, sorted by title; the projection order fixes the
        // column indexes 0 to 5 read below.
        Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Media._ID, MediaStore.Audio.Media.ALBUM_ID, MediaStore.Audio.Media.TITLE,
                        MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.DATA},
                MediaStore.Audio.Media.IS_MUSIC + " != 0", null, MediaStore.Audio.Media.TITLE);
        // A null cursor yields an empty list.
        if (cursor == null) {
            return list;
        }
        while (cursor.moveToNext()) {
            MusicDataBean bean = new MusicDataBean();
            bean.setSong_id(cursor.getLong(0));
            bean.setSpecial(cursor.getLong(1));
            bean.setTitle(cursor.getString(2));
            bean.setArtist(cursor.getString(3));
            // Duration arrives in milliseconds and is shown as mm:ss: 245300 ms is 245 s, shown as
            // "04:05". Minutes are not capped at 59, so a two-hour track shows "120:00".
            long seconds = cursor.getLong(4) / 1000;
            bean.setTime(String.format("%02d:%02d", seconds / 60, seconds % 60));
            bean.setUrl(cursor.getString(5));
            list.add(bean);
        }
        cursor.close();
        return list;
    }

    /**
     * The album art of a song (special = its album id), else the art embedded in the song. Without
     * either it is the default picture when allowDefault, else null. small scales it down for a
     * list row.
     */
    public static Bitmap getArtwork(Context context, long songId, long special, boolean allowDefault, boolean small) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A sample size of 4 decodes a quarter of the width and height, one sixteenth of the
        // pixels.
        options.inSampleSize = small ? 4 : 1;
        ContentResolver resolver = context.getContentResolver();
        Uri[] uris = {ContentUris.withAppendedId(ALBUM_ART_URI, special),
                Uri.parse("content://media/external/audio/media/" + songId + "/albumart")};
        Bitmap bitmap = null;
        // The album cover is tried first and the song's own cover only when that gives nothing;
        // the loop stops at the first decoded bitmap.
        for (int i = 0; i < uris.length && bitmap == null; i++) {
            try {
                InputStream in = resolver.openInputStream(uris[i]);
                if (in != null) {
                    bitmap = BitmapFactory.decodeStream(in, null, options);
                    in.close();
                }
            } catch (Exception e) {
                // A missing picture or failed read counts as none, and the next Uri is tried.
                bitmap = null;
            }
        }
        // The default drawable is decoded with the same options, so a small request gets a reduced
        // default too.
        if (bitmap == null && allowDefault) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.unknown, options);
        }
        return bitmap;
    }
}
