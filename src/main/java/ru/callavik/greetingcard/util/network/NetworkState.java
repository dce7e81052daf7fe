/*
 * Pairs a request phase with the error that ended it, for views such as StateLayout that switch on
 * the phase. The factories choose the constructor: loading and success states leave the error
 * null, while a failed state carries whatever error it was given, possibly null.
 */
package ru.callavik.greetingcard.util.network;

import ru.callavik.greetingcard.net.models.PostcardError;

public class NetworkState {

    private final State state;

    private PostcardError postcardError;

    public NetworkState(State state, PostcardError postcardError) {
        this.state = state;
        this.postcardError = postcardError;
    }

    private NetworkState(State state) {
        this.state = state;
    }

    public static NetworkState createLoadingState() {
        return new NetworkState(State.LOADING);
    }

    public static NetworkState createSuccessState() {
        return new NetworkState(State.SUCCESS);
    }

    public static NetworkState createFailedState(PostcardError postcardError) {
        return new NetworkState(State.FAILED, postcardError);
    }

    public State getState() {
        return state;
    }

    public PostcardError getPostcardError() {
        return postcardError;
    }
}
