/*
 * Lists music tracks and plays a track's url through a single MediaPlayer shared by every row.
 * mType sets the row look: "CHALLENGENOW_MUSIC" shows a checkbox and hides the play button, and
 * any other value shows play. With "CHALLENGENOW", a play tap that gets playback running opens
 * DoubleMapActivity and finishes the hosting activity. That cast requires the context to be a
 * MusicActivity. release frees the player only while it is idle, and play builds a new one when it
 * was freed.
 */
package com.jalnomex.qtrunningbang.module.r.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Toast;

import com.jalnomex.qtrunningbang.model.r.MusicDataBean;
import com.jalnomex.qtrunningbang.module.r.DoubleMapActivity;
import com.jalnomex.qtrunningbang.module.r.MusicActivity;
import com.jalnomex.qtrunningbang.module.r.SingleView;
import com.jalnomex.qtrunningbang.module.r.music.MusicUtils;

import java.io.IOException;
import java.util.List;

public class MusicRecycleViewAdapter extends BaseAdapter {

    private List<MusicDataBean> list;
    private LayoutInflater inflater;
    private Context context;
    /**
     * One player for all rows, so starting a track stops whichever track was playing.
     */
    private MediaPlayer mediaPlayer;
    private String mType;

    public MusicRecycleViewAdapter(Context context, List<MusicDataBean> list,String type) {
        this.context = context;
        this.list = list;
        mType = type;
        inflater = LayoutInflater.from(context);
        mediaPlayer = new MediaPlayer();
    }

    @Override
    public int getCount() {
        // A null list gives zero rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the track bean.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        SingleView view = null;
        if (convertView == null) {
            view = new SingleView(context);
            // The tag holds the wrapper so a recycled convertView can be turned back into it
            // without building a new row.
            view.getView().setTag(view);
        } else {
            view = (SingleView) convertView.getTag();
        }

        if ("CHALLENGENOW_MUSIC".equals(mType)) {
            view.getPlay().setVisibility(View.INVISIBLE);
            view.getCheckBox().setVisibility(View.VISIBLE);
        } else {
            view.getPlay().setVisibility(View.VISIBLE);
            view.getCheckBox().setVisibility(View.GONE);
        }

        if("CHALLENGENOW".equals(mType)) {
            view.getPlay().setText("开始");
        }
        view.setTitle(list.get(position).getTitle());
        view.setName(list.get(position).getArtist());
        view.setTime(list.get(position).getTime());
        Bitmap bitmap = MusicUtils.getArtwork(context, list.get(position).getSong_id(),
                list.get(position).getSpecial(), false, true);
        // A null artwork clears the previous image on a recycled row.
        if(bitmap != null) {
            view.setImage(bitmap);
        } else {
            view.setImage(null);
        }
        // A new listener is set on each bind, replacing the old one, so a recycled row plays its
        // current track.
        view.getPlay().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("CHALLENGENOW".equals(mType)) {
                    play(list.get(position).getUrl());
                    // When play failed, the catch block has reset the player, so it is not playing
                    // and the screen stays open.
                    if (!mediaPlayer.isPlaying()) {
                        return;
                    }
                    Intent intent = new Intent(context,DoubleMapActivity.class);
                    MusicRecycleViewAdapter.this.context.startActivity(intent);
                    ((MusicActivity)MusicRecycleViewAdapter.this.context).finish();
                } else {
                    play(list.get(position).getUrl());
                }

            }
        });
        return view;
    }

    /**
     * Frees a player that is not playing. A playing track goes on into the run it was picked for.
     */
    public void release() {
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void  play(String path) {
        if(mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.stop();
        // reset returns the player to its idle state, which setDataSource requires before it
        // accepts a new path.
        mediaPlayer.reset();
        try {
            mediaPlayer.setDataSource(path);
            // prepare is synchronous, so start runs only once the source is ready.
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
            // Leaves the player reset and not playing after a failed load, and shows a short
            // toast.
            mediaPlayer.reset();
            Toast.makeText(context, "播放失败", Toast.LENGTH_SHORT).show();
        }

    }

}
