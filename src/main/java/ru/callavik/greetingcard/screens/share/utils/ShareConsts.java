package ru.callavik.greetingcard.screens.share.utils;

/**
 * Process-wide share state.
 */
public class ShareConsts {

    /**
     * Raised by ShareItem once any share target has a stored share count; from then on
     * ShareServiceImpl orders the targets by use.
     */
    public static boolean ITEM_IS_CLICKED = false;
}
