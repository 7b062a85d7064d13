/*
 * Forwards only the pre-execute, background and post-execute steps to the platform task; unlike
 * Stripe's class, it offers no progress or cancel hooks.
 */
package com.stripe.android.compat;

/**
 * Stand-in for Stripe's Android client's AsyncTask (com.stripe.android.compat.AsyncTask): runs
 * like the platform's android.os.AsyncTask, to which it hands each step.
 */
public abstract class AsyncTask<Params, Progress, Result> {

    private final android.os.AsyncTask<Params, Progress, Result> task = new android.os.AsyncTask<Params, Progress, Result>() {
        @Override
        protected void onPreExecute() {
            AsyncTask.this.onPreExecute();
        }

        @Override
        protected Result doInBackground(Params... params) {
            return AsyncTask.this.doInBackground(params);
        }

        @Override
        protected void onPostExecute(Result result) {
            AsyncTask.this.onPostExecute(result);
        }
    };

    protected void onPreExecute() {
    }

    protected abstract Result doInBackground(Params... params);

    protected void onPostExecute(Result result) {
    }

    public final AsyncTask<Params, Progress, Result> execute(Params... params) {
        task.execute(params);
        return this;
    }
}
