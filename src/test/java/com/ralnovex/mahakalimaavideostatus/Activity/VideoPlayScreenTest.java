package com.ralnovex.mahakalimaavideostatus.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.VideoView;

import com.ralnovex.mahakalimaavideostatus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayScreenTest {

    private ActivityController<VideoPlayScreen> play(String uri) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayScreen.class).putExtra("uri", uri);
        return Robolectric.buildActivity(VideoPlayScreen.class, intent).setup();
    }

    @Test
    public void playsTheVideoFromTheBackendAndHidesTheProgressBarWhenPrepared() {
        ActivityController<VideoPlayScreen> controller = play("mahakali1.mp4");
        VideoPlayScreen activity = controller.get();
        ShadowVideoView videoView = shadowOf((VideoView) activity.findViewById(R.id.videoView));
        assertEquals(activity.getString(R.string.imageurl) + "mahakali1.mp4", videoView.getVideoURIString());
        ProgressBar progressBar = activity.findViewById(R.id.progressBar);
        assertEquals(View.VISIBLE, progressBar.getVisibility());

        videoView.getOnPreparedListener().onPrepared(null);
        assertEquals(View.GONE, progressBar.getVisibility());
        controller.pause();
        assertEquals(ShadowVideoView.PAUSE, videoView.getCurrentVideoState());
        controller.resume();
        assertEquals(ShadowVideoView.START, videoView.getCurrentVideoState());
    }
}
