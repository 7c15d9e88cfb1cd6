package com.firebase.jobdispatcher;

/**
 * Stand-in for the Firebase job dispatcher's job parameters; the app reads none.
 */
public class JobParameters {
}
