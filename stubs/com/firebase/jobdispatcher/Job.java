package com.firebase.jobdispatcher;

/**
 * Stand-in for the Firebase job dispatcher's job: the service that runs it.
 */
public class Job {

    final Class<? extends JobService> service;

    Job(Class<? extends JobService> service) {
        this.service = service;
    }

    public static class Builder {
        private Class<? extends JobService> service;

        public Builder setService(Class<? extends JobService> service) {
            this.service = service;
            return this;
        }

        public Job build() {
            return new Job(service);
        }
    }
}
