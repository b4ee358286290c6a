/*
 * Performs a blocking HTTP request and parses the whole reply body as one JSON object. Parameters
 * are URL-encoded as UTF-8 and joined with &. For GET they are appended to the URL, and for POST
 * they are written as the form body. Any exception is logged and the method returns an empty
 * JSONObject, so callers get an empty object rather than an exception. Exceptions include a failed
 * connection, an error status, which makes HttpURLConnection.getInputStream throw, and an
 * unparseable reply.
 */
package com.ralnovex.mahakalimaavideostatus.Other;

import android.util.Log;

import org.apache.http.NameValuePair;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

public class JSONParser {

    // Sends the params form-encoded (in the body for POST, on the query for GET) and returns the reply as JSON
    public JSONObject makeHttpRequest(String url, String method, List<NameValuePair> params) {
        JSONObject jsonObject = new JSONObject();
        HttpURLConnection httpURLConnection = null;
        try {
            StringBuilder query = new StringBuilder();
            for (NameValuePair param : params) {
                // The separator goes only between pairs, so params a=1 and b=2 give "a=1&b=2".
                if (query.length() > 0) {
                    query.append("&");
                }
                query.append(URLEncoder.encode(param.getName(), "UTF-8")).append("=").append(URLEncoder.encode(param.getValue(), "UTF-8"));
            }
            if (method.equals("GET")) {
                // With no params the URL still gains a trailing "?".
                url = url + "?" + query;
            }
            httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
            httpURLConnection.setRequestMethod(method);
            if (method.equals("POST")) {
                // Output must be enabled before getOutputStream is called, and the body is sent
                // once that stream is written and closed.
                httpURLConnection.setDoOutput(true);
                httpURLConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                OutputStream outputStream = httpURLConnection.getOutputStream();
                outputStream.write(query.toString().getBytes("UTF-8"));
                outputStream.close();
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream(), "UTF-8"));
            StringBuilder reply = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine strips line terminators, so each line gets "\n" back; JSON ignores the
                // extra whitespace.
                reply.append(line).append("\n");
            }
            reader.close();
            jsonObject = new JSONObject(reply.toString());
        } catch (Exception e) {
            Log.e("JSON Parser", "Error: " + e);
        } finally {
            // The connection is released whether the request succeeded or failed.
            if (httpURLConnection != null)
                httpURLConnection.disconnect();
        }
        return jsonObject;
    }
}
