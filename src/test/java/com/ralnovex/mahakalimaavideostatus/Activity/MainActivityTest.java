/*
 * Robolectric tests of the home screen's two buttons, the cancelled-update toast, and
 * NetworkUtil's rule for what counts as connected. Network state is faked for each connection type
 * through the shadow ConnectivityManager. Each test builds a fresh activity through its full
 * create-start-resume cycle, then clicks views and inspects the started intents and the latest
 * toast.
 */
package com.ralnovex.mahakalimaavideostatus.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ralnovex.mahakalimaavideostatus.Other.NetworkUtil;
import com.ralnovex.mahakalimaavideostatus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Replaces the fake network info for one connection type. The DetailedState is chosen by the
     * same name as the State, so State.CONNECTED becomes DetailedState.CONNECTED, and the info is
     * marked available.
     */
    private static void setNetwork(int type, NetworkInfo.State state) {
        ConnectivityManager connectivityManager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivityManager).setNetworkInfo(type,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.valueOf(state.name()), type, 0, true, state));
    }

    @Test
    public void videoStatusOpensTheVideoListOnlyWithTheNetwork() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The network is set after setup because the check runs only when the button is clicked.
        setNetwork(ConnectivityManager.TYPE_WIFI, NetworkInfo.State.CONNECTED);
        activity.findViewById(R.id.video_status).performClick();
        assertEquals(VideoListScreen.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Both types are set disconnected so neither can report a connection.
        setNetwork(ConnectivityManager.TYPE_WIFI, NetworkInfo.State.DISCONNECTED);
        setNetwork(ConnectivityManager.TYPE_MOBILE, NetworkInfo.State.DISCONNECTED);
        activity.findViewById(R.id.video_status).performClick();
        // getNextStartedActivity removes the intent it returns, so the earlier VideoListScreen
        // start is already consumed. A null here means the offline click started nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void privacyOpensThePrivacyPolicy() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.privacy).performClick();
        assertEquals(PrivacyPolicyScreen.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cancelledUpdateShowsUpdateCanceled() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The test expects MainActivity to hand request code 100 with RESULT_CANCELED to
        // InAppUpdate and the helper to answer with an "Update Canceled" toast.
        activity.onActivityResult(100, Activity.RESULT_CANCELED, null);
        assertEquals("Update Canceled", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void networkIsThereWhenWifiOrMobileIsConnectedOrConnecting() {
        Context context = RuntimeEnvironment.getApplication();
        setNetwork(ConnectivityManager.TYPE_WIFI, NetworkInfo.State.DISCONNECTED);
        setNetwork(ConnectivityManager.TYPE_MOBILE, NetworkInfo.State.DISCONNECTED);
        assertFalse(NetworkUtil.getconnectivitystatus(context));
        // A mobile connection that is only CONNECTING already counts as connected.
        setNetwork(ConnectivityManager.TYPE_MOBILE, NetworkInfo.State.CONNECTING);
        assertTrue(NetworkUtil.getconnectivitystatus(context));
        setNetwork(ConnectivityManager.TYPE_MOBILE, NetworkInfo.State.DISCONNECTED);
        setNetwork(ConnectivityManager.TYPE_WIFI, NetworkInfo.State.CONNECTED);
        // Wi-Fi alone being CONNECTED is enough while mobile is DISCONNECTED.
        assertTrue(NetworkUtil.getconnectivitystatus(context));
        // a device without a mobile radio has no network info for it
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        // A null mobile entry must not break the check, and connected Wi-Fi still gives true.
        assertTrue(NetworkUtil.getconnectivitystatus(context));
        setNetwork(ConnectivityManager.TYPE_WIFI, NetworkInfo.State.DISCONNECTED);
        // With mobile null and Wi-Fi disconnected, no type counts, so the result is false.
        assertFalse(NetworkUtil.getconnectivitystatus(context));
    }
}
