/*
 * Fetches a video list for one category from a server and shows it in a two-column grid. onCreate
 * starts an AsyncTask whose background step posts the request, parses the JSON reply and fills the
 * shared static list. Its post-execute step runs on the UI thread: it hides the progress dialog
 * and, only when the reply status was 200, attaches the adapter. Tapping an item opens
 * VideoPlayScreen with the item's position and relative video path.
 */
package com.ralnovex.mahakalimaavideostatus.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnovex.mahakalimaavideostatus.Adapter.VideoListAdapter;
import com.ralnovex.mahakalimaavideostatus.Model.VideoModelClass;
import com.ralnovex.mahakalimaavideostatus.Other.JSONParser;
import com.ralnovex.mahakalimaavideostatus.R;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoListScreen extends AppCompatActivity {
    RecyclerView recyclerView;
    GridView gridView;
    /**
     * Static, so its contents outlive this activity; the adapter and the click handler both read
     * this same list.
     */
    public static ArrayList<VideoModelClass> videoModelClasses = new ArrayList<>();
    Banner banner;
    JSONParser jsonParser = new JSONParser();
    private ProgressDialog progressDialog;
    JSONArray jsonArray = null;
    /**
     * Written by the background task and read later in onPostExecute; it stays 0 if parsing fails
     * before the status is read, so no adapter is set.
     */
    int status;
    /**
     * The reply's "error" field carries the status code, and 200 means success.
     */
    private static final String statusKey = "error";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list_screen);
        recyclerView = findViewById(R.id.video_recyclerView);
        banner=findViewById(R.id.banner);
        banner.loadAd();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        new AllVideoList().execute();
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps the dialog from leaking its window if the activity is destroyed
        // while loading.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    private class AllVideoList extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(VideoListScreen.this);
            progressDialog.setMessage("Please wait...");
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                List<NameValuePair> params = new ArrayList<NameValuePair>();
                params.add(new BasicNameValuePair("tag", "viewuser"));
                // The category id comes from a string resource, so one build always asks for one
                // category.
                params.add(new BasicNameValuePair("category_id",getResources().getString(R.string.cat_id)));
                JSONObject json = jsonParser.makeHttpRequest(getResources().getString(R.string.url), "POST", params);
                Log.d("VideoListScreen", "Reply: " + json.toString());
                status = json.getInt(statusKey);
                if (status == 200) {
                    // Cleared only on success, right before refilling, so repeated loads don't
                    // duplicate items and a failed load leaves the old list untouched.
                    videoModelClasses.clear();
                    Log.d("success",String.valueOf(status));
                    JSONObject object = json.getJSONObject("data");
                     // Items sit at data.status in the reply, for example
                     // {"error":200,"data":{"status":[{"img":…,"video_url":…,"title":…}]}}.
                     jsonArray = object.getJSONArray("status");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        String loc_img = jsonObject.getString("img");
                        String loc_url = jsonObject.getString("video_url");
                        String loc_tit = jsonObject.getString("title");
                        // The constructor takes title first, then image, then video URL, unlike
                        // the order the fields are read.
                        videoModelClasses.add(new VideoModelClass(loc_tit, loc_img, loc_url));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The result travels through the status field and the static list, not through this
            // return value.
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            if (status == 200) {
                VideoListAdapter adapter = new VideoListAdapter(VideoListScreen.this,videoModelClasses);
                recyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener(new VideoListAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, View view) {
                        Intent intent = new Intent(getApplicationContext(),VideoPlayScreen.class);
                        // "uri" is a path relative to the imageurl string; VideoPlayScreen
                        // prepends that base before playing.
                        intent.putExtra("pos",position);
                        intent.putExtra("uri",videoModelClasses.get(position).getVideoUrl());
                        // Turns off the ad SDK's automatic interstitials before the player opens.
                        StartAppAd.disableAutoInterstitial();
                        startActivity(intent);
                    }
                });
            }

        }
    }
}
