/*
 * The three phases a NetworkState can report: in progress, finished, or failed.
 */
package ru.callavik.greetingcard.util.network;

public enum State {

    LOADING,
    SUCCESS,
    FAILED,

}
