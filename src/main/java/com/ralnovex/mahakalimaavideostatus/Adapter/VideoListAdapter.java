/*
 * Feeds a list of video entries into a RecyclerView, one row per entry built from the
 * video_item_design layout. Each bind loads the thumbnail with Glide and sets the title. It also
 * slides the row in the first time a higher position appears. Row taps go through the inner holder
 * to the OnItemClickListener the caller set, along with the tapped adapter position.
 */
package com.ralnovex.mahakalimaavideostatus.Adapter;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralnovex.mahakalimaavideostatus.Model.VideoModelClass;
import com.ralnovex.mahakalimaavideostatus.R;

import java.util.ArrayList;

public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.ViewHolder> {

    Activity activity;
    ArrayList<VideoModelClass> videoModelClasses;
    /**
     * Each holder reads this at tap time, so it must be set through setOnItemClickListener before
     * the user taps a row.
     */
    public VideoListAdapter.OnItemClickListener onItemClickListener;
    private ProgressDialog progressDialog;
    private DownloadManager downloadManager;
    private Long videoId;

    /**
     * Keeps the caller's list by reference, so getItemCount reads its current size and items added
     * to it appear once the adapter is notified.
     */
    public VideoListAdapter(Activity activity, ArrayList<VideoModelClass> videoModelClasses) {
        this.activity = activity;
        this.videoModelClasses = videoModelClasses;
        this.downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        this.progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Please wait...");
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
    }

    @NonNull
    @Override
    public VideoListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_item_design, parent, false);
        return new VideoListAdapter.ViewHolder(view);
    }

    /**
     * Highest position animated so far; starting at -1 lets position 0 animate on its first bind.
     */
    private int lastAnimatedPosition = -1;

    @Override
    public void onBindViewHolder(@NonNull VideoListAdapter.ViewHolder holder, int position) {

        // The address is the imageurl string resource with the entry's image value appended
        // directly, with no separator added between them.
        Glide.with(activity)
                .load(activity.getResources().getString(R.string.imageurl) + videoModelClasses.get(position).getVideoImage())
                .into(holder.imageView);
        holder.name.setText(videoModelClasses.get(position).getVideoTitle());
        videoAnimation(holder.view, position);
    }

    private void videoAnimation(View viewToAnimate, int position) {

        // Only forward movement animates. After rows 0 to 5 have slid in, scrolling back to 3
        // shows it without motion, while reaching 6 animates it and raises the mark to 6. The mark
        // is never reset, so lower positions stay still after a data change.
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(activity, android.R.anim.slide_in_left);
            viewToAnimate.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        return videoModelClasses.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView name;
        public final ImageView imageView;
        public final View view;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
            name = itemView.findViewById(R.id.videoTitle);
            imageView = itemView.findViewById(R.id.videoImage);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition can be NO_POSITION (-1) while the row is being removed or
                    // before layout catches up, so listeners should check the index before using
                    // it.
                    onItemClickListener.onItemClick(getAdapterPosition(), view);
                }
            });
        }
    }

    public void setOnItemClickListener(VideoListAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }
}
