/*
 * Answers media-store queries in tests with one song: install registers this provider under the
 * authority media, tells ShadowMediaPlayer that PATH is playable media lasting 180000 ms with no
 * preparation delay, and stores each newly created MediaPlayer in player. query answers every
 * request with the same single row, whose columns follow the caller's projection; the other
 * provider methods change nothing.
 */
package com.jalnomex.qtrunningbang.module.r;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaPlayer;
import android.net.Uri;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** One song on the device (the media store answers with it) that the player can play; the last player made. */
public class Songs extends ContentProvider {
    static final String PATH = "/sdcard/Music/run.mp3";
    /**
     * Overwritten on each creation, so it holds only the latest player.
     */
    static MediaPlayer player;

    static void install() {
        Robolectric.setupContentProvider(Songs.class, "media");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(PATH), new ShadowMediaPlayer.MediaInfo(180000, 0));
        ShadowMediaPlayer.setCreateListener((created, shadow) -> player = created);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        // The row below has six values, so a projection of any other length makes addRow throw.
        MatrixCursor songs = new MatrixCursor(projection);
        songs.addRow(new Object[]{7L, 3L, "晨跑", "跑者", 180000L, PATH});
        return songs;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
