package ru.callavik.greetingcard.net.response;

import java.util.List;

import ru.callavik.greetingcard.net.models.Anniversary;

/**
 * Answer of GET postcards/categories/anniversary.
 */
public class AnniversaryResponse extends BaseResponse<List<Anniversary>> {
}
