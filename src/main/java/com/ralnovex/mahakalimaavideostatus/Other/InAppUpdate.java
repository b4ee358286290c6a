/*
 * Drives a flexible in-app update through the Play Core AppUpdateManager for one activity.
 * checkForAppUpdate asks for update info and starts the update flow when a flexible update is
 * offered. It also registers a listener that shows a restart snackbar once the download finishes.
 * The host activity must forward onActivityResult, onResume and onDestroy so results are handled,
 * a background download is announced and the listener is removed.
 */
package com.ralnovex.mahakalimaavideostatus.Other;

import android.app.Activity;
import android.content.IntentSender;
import android.util.Log;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.gms.tasks.Task;

public class InAppUpdate {
    private final int appUpdateType = AppUpdateType.FLEXIBLE;
    /**
     * onActivityResult matches incoming results against this request code.
     */
    private final int UPDATE_REQUEST_CODE = 100;
    private Activity mainActivity;
    private final AppUpdateManager appUpdateManager;

    public InAppUpdate(Activity mainActivity) {
        this.mainActivity = mainActivity;
        appUpdateManager = AppUpdateManagerFactory.create(mainActivity);
    }

    public void checkForAppUpdate() {

        // Requests the current update info from Play.
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        // Starts the flexible update flow when an update is available and allowed.
        appUpdateInfoTask.addOnSuccessListener(result -> {
            // Both conditions are needed: an update must exist and this install must permit the
            // flexible type.
            boolean isUpdateAvailable = result.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE;
            boolean isUpdateAllowed = result.isUpdateTypeAllowed(appUpdateType);
            if (isUpdateAvailable && isUpdateAllowed) {
                try {
                    Log.d("InAppUpdate", "Starting the update flow");
                    appUpdateManager.startUpdateFlowForResult(result, appUpdateType, mainActivity, UPDATE_REQUEST_CODE);
                } catch (IntentSender.SendIntentException e) {
                    Log.d("InAppUpdate", "Update flow failed: " + e);
                    // A failed launch is logged and then rethrown unchecked from inside the
                    // success callback.
                    throw new RuntimeException(e);
                }
            }
        });
        // Registered right after the info request, before it completes, so install progress is
        // seen for a flow the callback above starts.
        appUpdateManager.registerListener(updatedListener);

    }

    InstallStateUpdatedListener updatedListener = state -> {
        // Only the DOWNLOADED state is acted on; other install states are ignored.
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            snackBar();

        }
    };

    public void onActivityResult(int requestCode, int resultCode) {
        if (requestCode == UPDATE_REQUEST_CODE) {
            // A user cancel only shows a toast, any result besides OK or canceled runs the check
            // again, and OK does nothing here.
            if (resultCode == Activity.RESULT_CANCELED) {
                Toast.makeText(mainActivity, "Update Canceled", Toast.LENGTH_SHORT).show();
            } else if (resultCode != Activity.RESULT_OK) {
                checkForAppUpdate();
            }
        }
    }

    /**
     * The snackbar stays until acted on; its RESTART action calls completeUpdate to install the
     * downloaded update.
     */
    private void snackBar() {
        Snackbar.make(
                mainActivity.findViewById(android.R.id.content),
                "An Update has just been downloaded.",
                Snackbar.LENGTH_INDEFINITE).setAction(
                "RESTART", view -> {
                    if (appUpdateManager != null)
                        appUpdateManager.completeUpdate();
                }).show();
    }

    public void onResume() {
        if (appUpdateManager != null)
            appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
                if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED)
                    snackBar();
            });
    }

    public void onDestroy() {
        if (appUpdateManager != null)
            appUpdateManager.unregisterListener(updatedListener);
    }

}
