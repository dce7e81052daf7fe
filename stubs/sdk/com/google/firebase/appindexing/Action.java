/*
 * Stand-in for Firebase App Indexing's Action (not rebuilt here): a user action on a page of the
 * app, made by builders.Actions.
 */
package com.google.firebase.appindexing;

public interface Action {
}
