/*
 * View contract: hide the service layout, show the data layout, take a NetworkState.
 */
package ru.callavik.greetingcard.util;

import ru.callavik.greetingcard.util.network.NetworkState;

public interface BaseView {

    void hideServiceLayout();

    void showDataLayout();

    void setState(NetworkState state);
}
