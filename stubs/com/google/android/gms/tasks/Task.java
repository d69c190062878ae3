package com.google.android.gms.tasks;

import android.app.Activity;

/** Stand-in for a Play services task that has already succeeded with its result. */
public class Task<T> {

    private final T result;

    public Task(T result) {
        this.result = result;
    }

    /**
     * Ignores activity, unlike Play services.
     */
    public Task<T> addOnSuccessListener(Activity activity, OnSuccessListener<? super T> listener) {
        listener.onSuccess(result);
        return this;
    }

    /** The task has succeeded, so the listener is never called. */
    public Task<T> addOnFailureListener(Activity activity, OnFailureListener listener) {
        return this;
    }
}
