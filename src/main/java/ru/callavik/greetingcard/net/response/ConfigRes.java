package ru.callavik.greetingcard.net.response;

import ru.callavik.greetingcard.net.models.adsmodel.ConfigData;

/**
 * Answer of GET configs/android/phone.
 */
public class ConfigRes extends BaseResponse<ConfigData> {
}
