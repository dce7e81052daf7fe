package ru.callavik.greetingcard.net.response;

import ru.callavik.greetingcard.net.models.PostcardsData;

/**
 * A page of postcards (home, category list, favorites).
 */
public class PostcardsResponse extends BaseResponse<PostcardsData> {
}
