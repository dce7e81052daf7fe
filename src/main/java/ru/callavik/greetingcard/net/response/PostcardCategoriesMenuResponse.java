package ru.callavik.greetingcard.net.response;

import java.util.List;

import ru.callavik.greetingcard.net.models.Category;

/**
 * Answer of GET postcards/menus/mobile-menu/categories: the menu tree.
 */
public class PostcardCategoriesMenuResponse extends BaseResponse<List<Category>> {
}
