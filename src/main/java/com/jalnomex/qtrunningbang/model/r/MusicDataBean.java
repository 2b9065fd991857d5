/*
 * Mutable record of one song with its ids, title, artist, time and URL, each with a getter and
 * setter that check nothing.
 */
package com.jalnomex.qtrunningbang.model.r;

/**
 * A song on the phone, as found by MusicUtils.
 */
public class MusicDataBean {
    /**
     * A long, so ids beyond the int range fit; an unset bean reads 0.
     */
    private long song_id;
    /**
     * A second long id whose meaning is not defined in this class; an unset bean reads 0.
     */
    private long special;
    private String title;
    private String artist;
    /**
     * Kept as a String, so any sorting by length must parse it first.
     */
    private String time;
    /**
     * Stored as given; nothing here checks that it points to a readable file.
     */
    private String url;

    public long getSong_id() {
        return song_id;
    }

    public void setSong_id(long song_id) {
        this.song_id = song_id;
    }

    public long getSpecial() {
        return special;
    }

    public void setSpecial(long special) {
        this.special = special;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
