package ru.callavik.greetingcard.net.response;

import ru.callavik.greetingcard.net.models.HolidaysData;

/**
 * Answer of GET postcards/categories/get-holidays/{monthParam}.
 */
public class HolidaysResponse extends BaseResponse<HolidaysData> {
}
