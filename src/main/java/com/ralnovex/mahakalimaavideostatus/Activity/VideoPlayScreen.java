/*
 * Plays one video whose relative path arrives in the "uri" intent extra, joined to the imageurl
 * base string. A spinner shows until the player is prepared or fails. The download and share
 * buttons pass the same full URL to DownloadVideo and ShareVideo. Playback pauses in onPause and
 * restarts in onResume.
 */
package com.ralnovex.mahakalimaavideostatus.Activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralnovex.mahakalimaavideostatus.Other.DownloadVideo;
import com.ralnovex.mahakalimaavideostatus.Other.ShareVideo;
import com.ralnovex.mahakalimaavideostatus.R;

public class VideoPlayScreen extends AppCompatActivity {
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play_screen);
        VideoView videoView = findViewById(R.id.videoView);
        progressBar = findViewById(R.id.progressBar);
        progressBar.setVisibility(View.VISIBLE);
        String uri = getIntent().getStringExtra("uri");
        videoView.setVideoURI(Uri.parse(getString(R.string.imageurl) + uri));
        final MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);
        videoView.setOnPreparedListener(mediaPlayer -> {
            progressBar.setVisibility(View.GONE);
        });
        videoView.setOnErrorListener((mediaPlayer, what, extra) -> {
            progressBar.setVisibility(View.GONE);
            // Returning true marks the error as handled, so VideoView shows no error dialog of its
            // own.
            return true;
        });
        // Called before preparation ends; VideoView records the request and starts once prepared.
        videoView.start();
        findViewById(R.id.download).setOnClickListener(view -> DownloadVideo.download(this, getString(R.string.imageurl) + uri));
        findViewById(R.id.share).setOnClickListener(view -> ShareVideo.downloadVideo(this, getString(R.string.imageurl) + uri));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Looked up again because the view is kept only as a local in onCreate.
        VideoView videoView = findViewById(R.id.videoView);
        videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        VideoView videoView = findViewById(R.id.videoView);
        videoView.start();
    }
}
