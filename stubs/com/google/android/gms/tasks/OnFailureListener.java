package com.google.android.gms.tasks;

/** Stand-in for Play services' failure listener (see Task). */
public interface OnFailureListener {

    void onFailure(Exception e);
}
