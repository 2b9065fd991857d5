/*
 * Keeps the conversation list in SQLite, in a database file named per user id. Each room id has
 * one row holding the latest message summary, its send status and an unread count. getInstance
 * hands out one helper and replaces it when the user id changes. onCreate seeds the two notice
 * rooms. insertMe and increaseUnreadCount upsert a room, and the second also bumps its unread
 * count. The setters change single columns, and getRooms reads every row back into ChatRoomModel
 * objects. The write methods that go through insertMe are synchronized on the shared instance.
 */
package com.jalnomex.qtrunningbang.module.message.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jalnomex.qtrunningbang.model.message.ChatRoomModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Local store of the conversation list, one database per user id: one row per room id holding
 * the last message, its send status and the unread count.
 */
public class ChatRoomHelper extends SQLiteOpenHelper {
    private static final String TABLE = "chat_room";
    private static ChatRoomHelper mInstance;
    /**
     * Static, so it records which user the one cached instance belongs to.
     */
    private static int mUserId;

    private ChatRoomHelper(Context context, int userId) {
        // For example, user 42 gets the file chat_room_42.db, so rooms of different accounts are
        // kept apart.
        super(context.getApplicationContext(), "chat_room_" + userId + ".db", null, 1);
    }

    public static synchronized ChatRoomHelper getInstance(Context context, int userId) {
        // Asking for a different user id builds a new helper, and callers holding the earlier
        // instance keep using the earlier user's file.
        if (mInstance == null || mUserId != userId) {
            mUserId = userId;
            mInstance = new ChatRoomHelper(context, userId);
        }
        return mInstance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // room_id is the primary key, so each room has at most one row. unread, me_out and
        // dismissed start at 0 when an insert leaves them out.
        db.execSQL("CREATE TABLE " + TABLE + " (room_id TEXT PRIMARY KEY, name TEXT, avatar TEXT, time TEXT,"
                + " last_message TEXT, status INTEGER, group_id INTEGER, is_club INTEGER, latitude REAL, longitude REAL,"
                + " unread INTEGER DEFAULT 0, me_out INTEGER DEFAULT 0, dismissed INTEGER DEFAULT 0)");
        // The group and club notices are two fixed rooms, named as GroupNotifyActivity titles them.
        insertNotifyRoom(db, "group_notify_id", "群通知", 0);
        insertNotifyRoom(db, "club_notify_id", "俱乐部消息", 1);
    }

    private void insertNotifyRoom(SQLiteDatabase db, String roomId, String name, int isClub) {
        ContentValues values = new ContentValues();
        values.put("room_id", roomId);
        values.put("name", name);
        values.put("is_club", isClub);
        db.insert(TABLE, null, values);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Saves the room of a message I sent; its unread count stays as it was.
     */
    public synchronized void insertMe(ChatRoomModel model) {
        ContentValues values = new ContentValues();
        values.put("name", model.getName());
        values.put("avatar", model.getAvatar());
        values.put("time", model.getTime());
        values.put("last_message", model.getLastMessage());
        values.put("status", model.getMessageStatus());
        values.put("group_id", model.getGroupId());
        values.put("is_club", model.isClub() ? 1 : 0);
        values.put("latitude", model.getLatitude());
        values.put("longitude", model.getLongitude());
        SQLiteDatabase db = getWritableDatabase();
        // This is an upsert. An update that matches no row returns 0, and only then is the row
        // inserted with its room id. unread is not in the values, so an existing count is kept and
        // a new row starts at 0.
        if (db.update(TABLE, values, "room_id = ?", new String[]{model.getRoomId()}) == 0) {
            // The key is added only for the insert, so the update never rewrites room_id.
            values.put("room_id", model.getRoomId());
            db.insert(TABLE, null, values);
        }
    }

    /**
     * Saves the room of a received message and adds one to its unread count.
     */
    public synchronized void increaseUnreadCount(ChatRoomModel model) {
        insertMe(model);
        // This runs after insertMe, so the row is sure to exist. For example, a first message for
        // a new room leaves unread at 1, and a third leaves it at 3.
        getWritableDatabase().execSQL("UPDATE " + TABLE + " SET unread = unread + 1 WHERE room_id = ?",
                new Object[]{model.getRoomId()});
    }

    public int getUnreadCount(ChatRoomModel model) {
        Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"unread"}, "room_id = ?",
                new String[]{model.getRoomId()}, null, null, null);
        // A room with no row counts as 0 unread.
        int count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
        cursor.close();
        return count;
    }

    public void clearUnreadCount(ChatRoomModel model) {
        setValue(model.getRoomId(), "unread", 0);
    }

    /**
     * Marks that I left the group or club of this room.
     */
    public void setMeOut(String roomId) {
        setValue(roomId, "me_out", 1);
    }

    public void setGroupDismissed(String roomId) {
        setValue(roomId, "dismissed", 1);
    }

    /**
     * Updates one integer column of one room; if the room id has no row, nothing is written.
     */
    private void setValue(String roomId, String column, int value) {
        ContentValues values = new ContentValues();
        values.put(column, value);
        getWritableDatabase().update(TABLE, values, "room_id = ?", new String[]{roomId});
    }

    /**
     * All rooms, the latest conversation first.
     */
    public List<ChatRoomModel> getRooms() {
        List<ChatRoomModel> rooms = new ArrayList<>();
        // time is a TEXT column, so this order holds only as long as the stored strings sort in
        // time order. SQLite places NULL below every value, so the seeded notice rooms, which have
        // no time, come last until a time is saved for them.
        Cursor cursor = getReadableDatabase().query(TABLE, null, null, null, null, null, "time DESC");
        while (cursor.moveToNext()) {
            ChatRoomModel model = new ChatRoomModel();
            model.setRoomId(cursor.getString(cursor.getColumnIndex("room_id")));
            model.setName(cursor.getString(cursor.getColumnIndex("name")));
            model.setAvatar(cursor.getString(cursor.getColumnIndex("avatar")));
            model.setTime(cursor.getString(cursor.getColumnIndex("time")));
            model.setLastMessage(cursor.getString(cursor.getColumnIndex("last_message")));
            model.setMessageStatus(cursor.getInt(cursor.getColumnIndex("status")));
            model.setGroupId(cursor.getInt(cursor.getColumnIndex("group_id")));
            model.setIsClub(cursor.getInt(cursor.getColumnIndex("is_club")) == 1);
            model.setLatitude(cursor.getDouble(cursor.getColumnIndex("latitude")));
            model.setLongitude(cursor.getDouble(cursor.getColumnIndex("longitude")));
            model.setUnreadCount(cursor.getInt(cursor.getColumnIndex("unread")));
            rooms.add(model);
        }
        cursor.close();
        return rooms;
    }
}
