package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

/**
 * Stand-in for the YouTube Android Player API's result, which no registry serves here: either the
 * YouTube app is there, or it is missing.
 */
public enum YouTubeInitializationResult {
    SUCCESS,
    SERVICE_MISSING;

    /** A dialog that tells the user that the YouTube app is missing. */
    public Dialog getErrorDialog(Activity activity, int requestCode) {
        // Ignores requestCode, which the real dialog uses to launch a fix.
        return new AlertDialog.Builder(activity)
                .setMessage("The YouTube app is missing. Install it to play this video.")
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
