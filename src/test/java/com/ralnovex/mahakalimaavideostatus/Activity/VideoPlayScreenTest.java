/*
 * Robolectric tests of VideoPlayScreen. They cover playback from a local VideoServer on the
 * @string/imageurl port, the progress bar, pause and resume, and the download and share buttons.
 * Each test starts the server over stubs/server, runs AsyncTasks inline, and places the public
 * directories under external storage. Downloads are then read back from the app's Downloads
 * subfolder and compared byte for byte with the served file. Shares are checked by the
 * FileProvider URI in the send intent.
 */
package com.ralnovex.mahakalimaavideostatus.Activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.core.content.FileProvider;

import com.ralnovex.mahakalimaavideostatus.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import server.VideoServer;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayScreenTest {
    private HttpServer server;

    @Before
    public void setUp() throws IOException {
        // Only the port of @string/imageurl is used, so the screen's requests reach this server.
        server = VideoServer.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.imageurl)).getPort(), "stubs/server");
        // Inline execution finishes a download inside the click; idling the main looper afterwards
        // runs the posted completion step and its toast.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Robolectric puts the public Download folder outside external storage, where the FileProvider paths are
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
    }

    @After
    public void tearDown() {
        ShadowPausedAsyncTask.overrideExecutor(null);
        server.stop(0);
    }

    /**
     * listFiles gives null when the folder does not exist, so the failure test's length of 0
     * requires the folder to exist even when the download fails.
     */
    private static File[] savedVideos() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Mahakali Maa Video Status").listFiles();
    }

    private ActivityController<VideoPlayScreen> play(String uri) {
        // The screen reads the video path from the "uri" extra and appends it to @string/imageurl,
        // as the playback test asserts.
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

        // Robolectric never prepares media, so the test calls the screen's OnPreparedListener
        // directly. Passing null works only because the listener does not use its MediaPlayer
        // argument.
        videoView.getOnPreparedListener().onPrepared(null);
        assertEquals(View.GONE, progressBar.getVisibility());
        // Pausing the activity should pause the video, and resuming should start it again.
        controller.pause();
        assertEquals(ShadowVideoView.PAUSE, videoView.getCurrentVideoState());
        controller.resume();
        assertEquals(ShadowVideoView.START, videoView.getCurrentVideoState());
    }

    @Test
    public void downloadSavesTheServedVideoAndToastsItsPath() throws IOException {
        play("mahakali1.mp4").get().findViewById(R.id.download).performClick();
        // Runs the download's completion step, which was posted to the main looper, so the toast
        // exists before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        File[] saved = savedVideos();
        assertEquals(1, saved.length);
        // Only the name's ending is checked; the part before "status.mp4" may vary.
        assertTrue(saved[0].getName().endsWith("status.mp4"));
        // The path is relative to the working directory, so the tests must run from the project
        // root.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/files/mahakali1.mp4")), Files.readAllBytes(saved[0].toPath()));
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith(saved[0].getPath()));
    }

    @Test
    public void downloadOrShareOfAVideoTheBackendLacksWritesNoFileAndSaysItFailed() {
        VideoPlayScreen activity = play("missing.mp4").get();
        activity.findViewById(R.id.download).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A 404 from the server must leave no file, partial or empty, in the folder.
        assertEquals(0, savedVideos().length);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Video Download Failed."));

        // Toast history is cleared so the next assertion sees only the toast from the share
        // attempt.
        ShadowToast.reset();
        activity.findViewById(R.id.share).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Sharing downloads the video first, and when that fails no send intent is started.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Video Download Failed."));
    }

    @Test
    public void shareSendsTheDownloadedVideoThroughTheFileProvider() {
        VideoPlayScreen activity = play("mahakali2.mp4").get();
        activity.findViewById(R.id.share).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("video/mp4", sent.getType());
        File[] saved = savedVideos();
        assertEquals(1, saved.length);
        // The expected URI is built for the saved file with the same provider authority, so the
        // share must go through that FileProvider rather than a plain file path.
        assertEquals(FileProvider.getUriForFile(activity, "maakalivideostatus.jaymahakali.kalikamatajisong.provider", saved[0]),
                sent.getParcelableExtra(Intent.EXTRA_STREAM));
        // The share text must carry the store link for the app's package name.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=maakalivideostatus.jaymahakali.kalikamatajisong"));
    }
}
