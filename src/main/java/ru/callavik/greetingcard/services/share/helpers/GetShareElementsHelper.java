package ru.callavik.greetingcard.services.share.helpers;

import java.util.List;

import ru.callavik.greetingcard.screens.share.ShareItem;

/**
 * Lists the installed share targets for the share sheet.
 */
public interface GetShareElementsHelper {

    List<ShareItem> buildItems();

    void sortShareItem(List<ShareItem> shareItems);

    void addItem(List<ShareItem> shareList, String shareId, String icon, String shareTitle, String event);
}
