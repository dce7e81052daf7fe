package ru.callavik.greetingcard.net.response;

import ru.callavik.greetingcard.net.models.NameCategory;

/**
 * Names grouped by their first letter.
 */
public class NameDayResponse extends BaseResponse<NameCategory> {
}
