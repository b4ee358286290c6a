/*
 * Downloads a video from a URL into a shared folder and tells the user how it went. download names
 * the file with the current millisecond time plus status.mp4 and gets the folder from
 * create_folder. It then starts an AsyncTask that streams the HTTP body to disk and reports
 * percent progress to a horizontal dialog opened in onPreExecute. The task returns the file path
 * on success or an error text otherwise, and onPostExecute tells them apart by comparing against
 * that path.
 */
package com.ralnovex.mahakalimaavideostatus.Other;

import android.app.ProgressDialog;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadVideo {

    // Downloads the video into the app folder under a time-stamped file name
    public static void download(Context context, String url) {
        // The millisecond prefix keeps names distinct between downloads, e.g. 123456789status.mp4.
        String videoName = System.currentTimeMillis() + "status.mp4";
        // create_folder runs on the calling thread and makes the folder there; the task receives
        // only the path string.
        new DownloadFileFromURL(context, create_folder("Mahakali Maa Video Status"), videoName).execute(url);
    }

    private static class DownloadFileFromURL extends AsyncTask<String, Integer, String> {

        Context context;
        String pathFolder;
        String nameoffile;
        /**
         * Filled in by doInBackground; onPostExecute treats a result equal to it as success.
         */
        String pathFile = "";
        ProgressDialog progressDialog;

        public DownloadFileFromURL(Context context, String pathfolder, String nameoffile) {
            this.context = context;
            this.pathFolder = pathfolder;
            this.nameoffile = nameoffile;
        }

        protected String doInBackground(String... strings) {
            int count;
            pathFile = pathFolder + "/" + nameoffile;
            MediaScannerConnection.scanFile(context, new String[]{pathFile}, null, null);

            File folder = new File(pathFolder);
            if (!folder.exists()) {
                folder.mkdirs();
            }
            InputStream inputStream = null;
            OutputStream outputStream = null;
            HttpURLConnection httpURLConnection = null;
            try {
                URL url = new URL(strings[0]);
                httpURLConnection = (HttpURLConnection) url.openConnection();
                httpURLConnection.connect();
                // Any status other than 200 ends the task with a fixed message, which
                // onPostExecute shows in its failure toast.
                if (httpURLConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    // getContentLength returns -1 when the server sends no length, and the check
                    // below then skips progress updates.
                    int lengthOfFile = httpURLConnection.getContentLength();
                    inputStream = httpURLConnection.getInputStream();
                    outputStream = new FileOutputStream(pathFile);
                    byte[] data = new byte[4096];
                    long total = 0;
                    while ((count = inputStream.read(data)) != -1) {
                        if (isCancelled()) {
                            inputStream.close();
                            return null;
                        }
                        total += count;
                        if (lengthOfFile > 0) {
                            // total is a long, so total * 100 cannot overflow on large files; e.g.
                            // 2,048 of 8,192 bytes gives 204,800 / 8,192 = 25 percent.
                            publishProgress((int) (total * 100 / lengthOfFile));
                        }
                        outputStream.write(data, 0, count);
                    }
                } else {
                    return "Please Enter Valid Name";
                }
            } catch (Exception e) {
                // Any failure, such as a malformed URL or a write error, returns its toString
                // text, which onPostExecute reports as a failure.
                return e.toString();
            } finally {
                // Close errors are ignored, so the task returns whatever value the try block
                // produced.
                try {
                    if (outputStream != null)
                        outputStream.close();
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (IOException ioException) {
                }
                if (httpURLConnection != null)
                    httpURLConnection.disconnect();
            }
            return pathFile;
        }

        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(context);
            progressDialog.setTitle("Processing...");
            progressDialog.setMessage("Please wait...");
            progressDialog.setMax(100);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        protected void onProgressUpdate(Integer[] values) {
            super.onProgressUpdate(values);
            progressDialog.setProgress(values[0]);
        }

        protected void onPostExecute(String string) {
            if (progressDialog != null) {
                progressDialog.dismiss();
                // Any result other than the file path, such as an error message, shows the failure
                // toast and stops before the media scan.
                if (!pathFile.equals(string)) {
                    Toast.makeText(context, "Video Download Failed.\n" + string, Toast.LENGTH_LONG).show();
                    return;
                }
                // Scans the finished file so gallery and media apps pick it up.
                MediaScannerConnection.scanFile(context, new String[]{string}, null, null);
                File file = new File(string);
                Toast.makeText(context, "Video Downloaded SuccessFully.\n" + file.getPath(), Toast.LENGTH_LONG).show();
            }
        }
    }

    public static String create_folder(String folder_name) {
        File dir;
        // API 29 and below put the folder at the external storage root; newer versions place it
        // under the public Downloads directory.
        if (Build.VERSION.SDK_INT <= 29) {  /*Android 10 (Q) and below*/
            dir = new File(Environment.getExternalStorageDirectory() + "/" + folder_name); /*Create a folder in the root of external storage*/
        } else {
            dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + File.separator + "/" + folder_name); /*Create a folder in the Download directory*/
        }
        Log.d("TAG", "createDir:" + dir);
        // mkdirs also creates missing parents; its boolean result is not checked, so the path is
        // returned either way.
        if (!dir.exists()) { /*create folder if it doesn't exist, if it does exist then skip*/
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
