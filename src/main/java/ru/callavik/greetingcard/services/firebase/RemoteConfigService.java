/*
 * Declares starting the remote config fetch, sending analytics user properties, and reading on/off
 * flags and native ad step values.
 */
package ru.callavik.greetingcard.services.firebase;

import ru.callavik.greetingcard.screens.main.MainActivity;

public interface RemoteConfigService {

    void initConfigData(final MainActivity mainActivity);

    void sendUserProperties();

    boolean allowAction(String action);

    Integer getFirstNativeAdStep(int requestedAdStepPosition);

    Integer getNativeAdStep();
}
