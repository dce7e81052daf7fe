package ru.callavik.greetingcard.net.response;

/**
 * Answer of GET postcards/rules: the rules text.
 */
public class RulesResponse extends BaseResponse<String> {
}
