/*
 * Fetches the store page in the background, pulls the version out of it with a regular expression
 * and, back on the main thread, shows DialogUpdate only when that version is newer than
 * BuildConfig.VERSION_NAME. doInBackground returns the version it found or null, onPostExecute
 * decides whether to show the dialog, and isNewer compares the two versions part by part. The held
 * context is used after the network call, so it has to stay valid until then.
 */
package edu.evvovel.staffmovil.helpers.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import edu.evvovel.staffmovil.BuildConfig;
import edu.evvovel.staffmovil.Constants;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the version offered on the app's store page. When it is newer than the installed one,
 * DialogUpdate is shown, and its button opens the store page.
 */
public class UpdateAppRequest extends AsyncTask<Void, Void, String> {

    /**
     * Takes the run of characters other than spaces and '<' after the attribute's closing '>', so
     * '>  1.4.2 <' gives 1.4.2; text with spaces inside, such as 'Varies with device', does not
     * match.
     */
    private static final Pattern SOFTWARE_VERSION =
            Pattern.compile("itemprop=\"softwareVersion\"[^>]*>\\s*([^<\\s]+)\\s*<");

    private Context mContext;

    public UpdateAppRequest(Context context) {
        this.mContext = context;
    }

    @Override
    protected String doInBackground(Void... voids) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(Constants.STORE_URL).openConnection();
            // Both timeouts are 30 seconds, so a stalled page ends in an IOException and a null
            // result rather than a task that never finishes.
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            StringBuilder page = new StringBuilder();
            // Read as UTF-8 line by line; lines are joined with '\n' so the pattern's \s* can
            // still span a line break between the tag and the version.
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                page.append(line).append('\n');
            }
            reader.close();
            connection.disconnect();
            Matcher matcher = SOFTWARE_VERSION.matcher(page);
            // Only the first match counts; a page without the attribute gives null, which
            // onPostExecute treats as nothing to do.
            return matcher.find() ? matcher.group(1) : null;
        } catch (IOException e) {
            // Without the store page the version cannot be compared, so no dialog is shown.
            Log.e("UpdateAppRequest", "" + e.getMessage());
            return null;
        }
    }

    @Override
    protected void onPostExecute(String storeVersion) {
        // Equal versions also end here, as isNewer returns false when every part ties.
        if (storeVersion == null || !isNewer(storeVersion, BuildConfig.VERSION_NAME)) {
            return;
        }
        // A finishing Activity gets no dialog; a Context that is not an Activity passes this
        // check.
        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return;
        }
        DialogUpdate dialogUpdate = new DialogUpdate(mContext);
        dialogUpdate.setOnClickUpdate(new DialogUpdate.clickUpdate() {
            @Override
            public void updateApp() {
                // Opens the same STORE_URL that was read, with ACTION_VIEW, so the system picks
                // the app that handles it.
                mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.STORE_URL)));
            }
        });
        dialogUpdate.show();
    }

    /**
     * Compares the dotted numbers one by one, so "1.2.10" is newer than "1.2.9". A part that is not
     * a number counts as 0.
     */
    static boolean isNewer(String storeVersion, String currentVersion) {
        // '1.2.10' against '1.2.9' splits into [1,2,10] and [1,2,9]; the first two parts tie, then
        // 10 > 9 returns true. '1.2' against '1.2.0' pads the missing part with 0, ties on every
        // part and returns false. '1.3-beta' against '1.2' turns 3-beta into 0, and 0 < 2 returns
        // false.
        String[] store = storeVersion.split("\\.");
        String[] current = currentVersion.split("\\.");
        for (int i = 0; i < Math.max(store.length, current.length); i++) {
            int s = i < store.length ? toNumber(store[i]) : 0;
            int c = i < current.length ? toNumber(current[i]) : 0;
            if (s != c) {
                return s > c;
            }
        }
        return false;
    }

    /**
     * Trims first, so ' 7 ' reads as 7.
     */
    private static int toNumber(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
