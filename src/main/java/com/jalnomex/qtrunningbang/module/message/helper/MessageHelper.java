/*
 * Keeps chat messages in SQLite, in a database file named per user id, and getInstance caches one
 * helper per user just as ChatRoomHelper does. insertMessage adds one row per message.
 * hasReceivedThisMessage, updateMessageStatus and updateImageUrl find rows by message_id.
 * getMessages pages through one room by other_id, newest page first, and returns each page in
 * oldest-first order.
 */
package com.jalnomex.qtrunningbang.module.message.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jalnomex.qtrunningbang.model.message.MessageModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Local store of chat messages, one database per user id. Rows are keyed by the local or SDK
 * message id; other_id is the room (user id or "G" group id) the message belongs to.
 */
public class MessageHelper extends SQLiteOpenHelper {
    private static final String TABLE = "message";
    private static MessageHelper mInstance;
    private static int mUserId;

    private MessageHelper(Context context, int userId) {
        super(context.getApplicationContext(), "message_" + userId + ".db", null, 1);
    }

    /**
     * Asking for a different user id replaces the cached helper with one for that user's file.
     */
    public static synchronized MessageHelper getInstance(Context context, int userId) {
        if (mInstance == null || mUserId != userId) {
            mUserId = userId;
            mInstance = new MessageHelper(context, userId);
        }
        return mInstance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, message_id TEXT, other_id TEXT,"
                + " time TEXT, content TEXT, type INTEGER, status INTEGER, is_me INTEGER, name TEXT, avatar TEXT,"
                + " user_id INTEGER, image_url TEXT, image_width INTEGER, image_height INTEGER, latitude REAL, longitude REAL)");
        // Every page query filters on other_id, so this index keeps them from scanning the whole
        // table.
        db.execSQL("CREATE INDEX message_other_id ON " + TABLE + " (other_id)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Nothing here prevents duplicates: inserting the same message_id twice stores two rows, and
     * callers can use hasReceivedThisMessage to check first.
     */
    public void insertMessage(MessageModel model) {
        ContentValues values = new ContentValues();
        values.put("message_id", model.getMessageId());
        values.put("other_id", model.getOtherId());
        values.put("time", model.getTime());
        values.put("content", model.getMessageContent());
        values.put("type", model.getMessageType());
        values.put("status", model.getMessageStatus());
        values.put("is_me", model.getIsMe());
        values.put("name", model.getName());
        values.put("avatar", model.getAvatar());
        values.put("user_id", model.getUserId());
        values.put("image_url", model.getImageUrl());
        values.put("image_width", model.getImageWidth());
        values.put("image_height", model.getImageHeight());
        values.put("latitude", model.getLatitude());
        values.put("longitude", model.getLongitude());
        getWritableDatabase().insert(TABLE, null, values);
    }

    public boolean hasReceivedThisMessage(String messageId) {
        // A null id returns false at once, without a query; otherwise the result is true when at
        // least one row has that message_id.
        return messageId != null && DatabaseUtils.queryNumEntries(getReadableDatabase(), TABLE,
                "message_id = ?", new String[]{messageId}) > 0;
    }

    /**
     * Updates every row with this message_id, and none if it is unknown.
     */
    public void updateMessageStatus(String messageId, int status) {
        ContentValues values = new ContentValues();
        values.put("status", status);
        getWritableDatabase().update(TABLE, values, "message_id = ?", new String[]{messageId});
    }

    public void updateImageUrl(String messageId, String url) {
        ContentValues values = new ContentValues();
        values.put("image_url", url);
        getWritableDatabase().update(TABLE, values, "message_id = ?", new String[]{messageId});
    }

    /**
     * Skips the newest offset messages of the room and returns the next count, oldest first.
     * For example offset 10, count 10 gives the 11th to 20th newest.
     */
    public List<MessageModel> getMessages(String otherId, int offset, int count) {
        List<MessageModel> messages = new ArrayList<>();
        // In SQLite, LIMIT "a,b" skips a rows and returns b. _id breaks ties between equal times,
        // so messages stored with the same time keep their insert order. For example, a room of 25
        // messages with offset 20 and count 10 returns only the 5 oldest.
        Cursor cursor = getReadableDatabase().query(TABLE, null, "other_id = ?", new String[]{otherId},
                null, null, "time DESC, _id DESC", offset + "," + count);
        while (cursor.moveToNext()) {
            MessageModel model = new MessageModel();
            model.setMessageId(cursor.getString(cursor.getColumnIndex("message_id")));
            model.setOtherId(cursor.getString(cursor.getColumnIndex("other_id")));
            model.setTime(cursor.getString(cursor.getColumnIndex("time")));
            model.setMessageContent(cursor.getString(cursor.getColumnIndex("content")));
            model.setMessageType(cursor.getInt(cursor.getColumnIndex("type")));
            model.setMessageStatus(cursor.getInt(cursor.getColumnIndex("status")));
            model.setIsMe(cursor.getInt(cursor.getColumnIndex("is_me")));
            model.setName(cursor.getString(cursor.getColumnIndex("name")));
            model.setAvatar(cursor.getString(cursor.getColumnIndex("avatar")));
            model.setUserId(cursor.getInt(cursor.getColumnIndex("user_id")));
            model.setImageUrl(cursor.getString(cursor.getColumnIndex("image_url")));
            model.setImageWidth(cursor.getInt(cursor.getColumnIndex("image_width")));
            model.setImageHeight(cursor.getInt(cursor.getColumnIndex("image_height")));
            model.setLatitude(cursor.getDouble(cursor.getColumnIndex("latitude")));
            model.setLongitude(cursor.getDouble(cursor.getColumnIndex("longitude")));
            messages.add(model);
        }
        cursor.close();
        // The rows come out newest first, so reversing them returns the page oldest first.
        Collections.reverse(messages);
        return messages;
    }
}
