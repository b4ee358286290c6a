package com.ralnovex.mahakalimaavideostatus.Activity;

import android.widget.TextView;

import com.ralnovex.mahakalimaavideostatus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Starts the app in its host, Robolectric, and prints what the main screen shows. Not a test: see README.
@RunWith(RobolectricTestRunner.class)
public class MainScreenLauncher {

    /**
     * Always passes. It only prints the title and the text of both buttons, and it fails if either
     * view is not a TextView.
     */
    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println(activity.getTitle());
        for (int id : new int[]{R.id.video_status, R.id.privacy}) {
            System.out.println("[ " + ((TextView) activity.findViewById(id)).getText() + " ]");
        }
    }
}
