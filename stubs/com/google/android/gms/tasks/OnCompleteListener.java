/* Stand-in for Google Play services tasks (com.google.android.gms.tasks): hears a Task when it is complete. */
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
