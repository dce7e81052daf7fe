package ru.callavik.greetingcard.net.response;

import ru.callavik.greetingcard.net.models.CategoryChildrenData;

/**
 * Answer of GET category: the child categories of a page.
 */
public class CategoryChildrenRes extends BaseResponse<CategoryChildrenData> {
}
