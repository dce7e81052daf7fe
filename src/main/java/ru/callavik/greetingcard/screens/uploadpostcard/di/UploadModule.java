/*
 * Tells Dagger how to build the upload screen's objects. Every provider is bound under
 * UploadFragmentScope, so one component instance hands out a single shared copy per type. The
 * fragment itself is injected wherever a permission result handler or an adapter callback is
 * needed. The model is assembled from the API, the connectivity helper and the response helper,
 * and the presenter then takes that model. The upload service is built on top of the helper from
 * the last provider.
 */
package ru.callavik.greetingcard.screens.uploadpostcard.di;

import dagger.Provides;

import javax.inject.Named;

import ru.callavik.greetingcard.common.di.AppModule;
import ru.callavik.greetingcard.common.ui.DialogManager;
import ru.callavik.greetingcard.net.AdminApi;
import ru.callavik.greetingcard.screens.home.NetworkHelper;
import ru.callavik.greetingcard.screens.uploadpostcard.UploadAdapter;
import ru.callavik.greetingcard.screens.uploadpostcard.UploadFragment;
import ru.callavik.greetingcard.screens.uploadpostcard.mvp.UploadModel;
import ru.callavik.greetingcard.screens.uploadpostcard.mvp.UploadPresenter;
import ru.callavik.greetingcard.services.upload.UploadService;
import ru.callavik.greetingcard.services.upload.UploadServiceImpl;
import ru.callavik.greetingcard.services.upload.helpers.UploadHelper;
import ru.callavik.greetingcard.services.upload.helpers.UploadHelperImpl;
import ru.callavik.greetingcard.util.ImageLoader;
import ru.callavik.greetingcard.util.ResponseUtil;

@dagger.Module
public class UploadModule {

    @Provides
    @UploadFragmentScope
    UploadPresenter providesUploadPresenter(UploadFragment permissionResultInterface, UploadModel model, DialogManager dialogManager){
        return new UploadPresenter(permissionResultInterface, model, dialogManager);
    }

    @Provides
    @UploadFragmentScope
    UploadModel providesUploadModel(AdminApi api, NetworkHelper networkHelper, ResponseUtil responseUtil){
        return new UploadModel(api, networkHelper, responseUtil);
    }

    @Provides
    @UploadFragmentScope
    UploadAdapter providesUploadAdapter(UploadFragment callback, @Named(AppModule.NUMBER_OF_COLUMN) Integer columnNumber, ImageLoader imageLoader) {
        return new UploadAdapter(callback, columnNumber, imageLoader);
    }

    @Provides
    @UploadFragmentScope
    UploadService providesUploadService(UploadHelper uploadHelper){
        return new UploadServiceImpl(uploadHelper);
    }

    @Provides
    @UploadFragmentScope
    UploadHelper providesUploadHelper(){
        return new UploadHelperImpl();
    }

}
