/*
 * Robolectric tests that run VideoListScreen against a local VideoServer on the port taken from
 * @string/url. AsyncTasks run inline on the calling thread in every test, and the executor is
 * reset afterwards, so fetching and binding finish within setup plus one idle of the main looper.
 * The decor view is then measured and laid out at 1080×1920 so the RecyclerView creates rows that
 * can be read and clicked.
 */
package com.ralnovex.mahakalimaavideostatus.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnovex.mahakalimaavideostatus.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.VideoServer;

@RunWith(RobolectricTestRunner.class)
public class VideoListScreenTest {
    @Rule
    public TemporaryFolder temporaryFolder = new TemporaryFolder();
    private HttpServer server;

    @Before
    public void runTasksInline() {
        // Runnable::run executes each AsyncTask's work at once on the thread that starts it,
        // instead of on a background pool.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void tearDown() {
        ShadowPausedAsyncTask.overrideExecutor(null);
        // A stop delay of 0 closes the server at once, freeing the fixed port for the next test.
        server.stop(0);
    }

    private void startBackend(String folder) throws IOException {
        // Only the port of @string/url is used, so the app's request reaches this server.
        server = VideoServer.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.url)).getPort(), folder);
    }

    private RecyclerView openVideoList() {
        VideoListScreen activity = Robolectric.buildActivity(VideoListScreen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView recyclerView = activity.findViewById(R.id.video_recyclerView);
        View screen = activity.getWindow().getDecorView();
        // Without a measure and layout pass the RecyclerView attaches no children, and
        // getChildCount would be 0.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        return recyclerView;
    }

    @Test
    public void listsTheCategoryVideosAndPlaysTheTappedOne() throws IOException {
        startBackend("stubs/server");
        RecyclerView recyclerView = openVideoList();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            titles.add(((TextView) recyclerView.getChildAt(i).findViewById(R.id.videoTitle)).getText().toString());
        }
        assertEquals(Arrays.asList("Jay Mahakali Maa", "Kali Maa Aarti", "Maa Kali Bhajan"), titles);

        // The second row is tapped; its video's address is expected in the "uri" extra of the
        // VideoPlayScreen intent.
        recyclerView.getChildAt(1).performClick();
        Intent started = shadowOf((VideoListScreen) recyclerView.getContext()).getNextStartedActivity();
        assertEquals(VideoPlayScreen.class.getName(), started.getComponent().getClassName());
        assertEquals("mahakali2.mp4", started.getStringExtra("uri"));
    }

    @Test
    public void showsNoListWhenTheCategoryHasNoVideosOrTheBackendIsDown() throws IOException {
        // No server is running yet, so the request fails and the screen is expected to set no
        // adapter.
        assertNull(openVideoList().getAdapter());
        File backendFolder = temporaryFolder.newFolder();
        // The folder holds a single video under category id 2. The test expects the screen's
        // request to match no line, so the server's 404 reply must also leave the list without an
        // adapter.
        Files.write(new File(backendFolder, "videos.tsv").toPath(), "2\tNavratri Special\tnavratri1.png\tnavratri1.mp4\n".getBytes());
        startBackend(backendFolder.getPath());
        assertNull(openVideoList().getAdapter());
    }
}
