/*
 * Stand-in for Firebase App Indexing's Indexable (not rebuilt here): a page of the app, built by
 * Indexable.Builder; the index it is given to sends nothing, so its name and URL are not kept.
 */
package com.google.firebase.appindexing;

public class Indexable {

    private Indexable() {
    }

    public static class Builder {

        public Builder setName(String name) {
            return this;
        }

        public Builder setUrl(String url) {
            return this;
        }

        public Indexable build() {
            return new Indexable();
        }
    }
}
