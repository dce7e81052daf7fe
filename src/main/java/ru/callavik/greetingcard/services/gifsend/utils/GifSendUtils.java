/*
 * Clears the two static disposable containers in GifSendServiceImpl, the permission-data container
 * and the postcard container, and skips each one that is already empty.
 */
package ru.callavik.greetingcard.services.gifsend.utils;

import ru.callavik.greetingcard.services.gifsend.GifSendServiceImpl;

public class GifSendUtils {

    public static void clearPostcardsDataDisposables(){
        if (GifSendServiceImpl.mCompositeDisposableGetPermissionData.size() >= 1 ){
            GifSendServiceImpl.mCompositeDisposableGetPermissionData.clear();
        }
        if (GifSendServiceImpl.mCompositeDisposableGetPostcard.size() >=1 ){
            GifSendServiceImpl.mCompositeDisposableGetPostcard.clear();
        }
    }
}
