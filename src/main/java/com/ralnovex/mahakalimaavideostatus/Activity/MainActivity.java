/*
 * Home screen that starts an in-app update check on creation and wires two buttons. video_status
 * opens VideoListScreen only when NetworkUtil reports a connection, and otherwise shows a short
 * toast. privacy always opens PrivacyPolicyScreen. The InAppUpdate helper is created in onCreate
 * and then receives the activity's result, resume and destroy callbacks, so it must exist before
 * any of them run.
 */
package com.ralnovex.mahakalimaavideostatus.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ralnovex.mahakalimaavideostatus.Other.InAppUpdate;
import com.ralnovex.mahakalimaavideostatus.Other.NetworkUtil;
import com.ralnovex.mahakalimaavideostatus.R;

public class MainActivity extends AppCompatActivity {
    InAppUpdate inAppUpdate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        inAppUpdate = new InAppUpdate(this);
        inAppUpdate.checkForAppUpdate();
        findViewById(R.id.video_status).setOnClickListener(view -> {
            // Connectivity is checked at click time rather than at creation, so the result matches
            // the network when the button is tapped.
            if (NetworkUtil.getconnectivitystatus(this)) {
                startActivity(new Intent(getApplicationContext(), VideoListScreen.class));
            } else {
                Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show();
            }
        });
        findViewById(R.id.privacy).setOnClickListener(view -> startActivity(new Intent(getApplicationContext(), PrivacyPolicyScreen.class)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request and result codes are passed on to the helper; the result Intent is not.
        inAppUpdate.onActivityResult(requestCode, resultCode);
    }

    @Override
    protected void onResume() {
        super.onResume();
        inAppUpdate.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        inAppUpdate.onDestroy();
    }
}
