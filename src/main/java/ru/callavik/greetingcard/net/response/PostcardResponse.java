package ru.callavik.greetingcard.net.response;

import ru.callavik.greetingcard.net.models.PostcardInfo;

/**
 * Answer of GET postcards/get-by for a single link: its type and postcard.
 */
public class PostcardResponse extends BaseResponse<PostcardInfo> {
}
