package ru.callavik.greetingcard.net.response;

/**
 * Answer of POST postcards/favorite; its data is never read.
 */
public class FavoritePostcardResponse extends BaseResponse<Object> {
}
