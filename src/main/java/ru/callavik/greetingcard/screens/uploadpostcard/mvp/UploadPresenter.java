/*
 * Drives the upload screen. It confirms storage permission, validates the name, email and chosen
 * image paths, turns the paths into multipart parts for UploadModel, and maps the outcome onto
 * view states and toasts. The view field comes from BasePresenter and is null-checked in several
 * places. uploadPostcardsAccept connects the fragment's UPLOAD_POSTCARD stream back to
 * view.uploadPostcards().
 */
package ru.callavik.greetingcard.screens.uploadpostcard.mvp;

import android.app.Activity;
import android.net.Uri;
import android.util.Patterns;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import ru.callavik.greetingcard.common.ui.DialogManager;
import ru.callavik.greetingcard.net.models.PostcardError;
import ru.callavik.greetingcard.screens.main.MainActivity;
import ru.callavik.greetingcard.screens.uploadpostcard.UploadFragment;
import ru.callavik.greetingcard.services.upload.utils.UploadUtil;
import ru.callavik.greetingcard.util.BasePresenter;
import ru.callavik.greetingcard.util.ConfigUtil;
import ru.callavik.greetingcard.util.LoadInterface;
import ru.callavik.greetingcard.util.PermissionResultInterface;
import ru.callavik.greetingcard.util.PermissionUtil;
import ru.callavik.greetingcard.util.network.NetworkState;
import ru.callavik.greetingcard.util.network.NetworkUtil;
import ru.callavik.greetingcard.util.ui.UIUtil;

public class UploadPresenter extends BasePresenter<UploadView> {

    private PermissionResultInterface permissionResultInterface;
    private UploadModel model;
    private DialogManager dialogManager;

    public UploadPresenter(PermissionResultInterface permissionResultInterface, UploadModel model, DialogManager dialogManager) {
        this.permissionResultInterface = permissionResultInterface;
        this.model = model;
        this.dialogManager = dialogManager;
    }

    public void checkPermission(Activity activity) {
        // With read permission already granted, the view starts the upload flow at once. Otherwise
        // an explanation dialog is shown, which needs the view's activity to be a MainActivity
        // because of the cast.
        if (PermissionUtil.hasReadExtStoragePermission(activity)) {
            view.initUpload();
            return;
        }
        PermissionUtil.showReadExtStorageExplainDialog((MainActivity) UIUtil.getActivity(view), permissionResultInterface, dialogManager);
    }

    public void setBackground(ConstraintLayout view, int backgroundResId) {
        // The parameter view is the layout; this.view only supplies the activity's resources.
        view.setBackground(UIUtil.getActivity(this.view).getResources().getDrawable(backgroundResId));
    }

    public boolean validate(CharSequence name, CharSequence email) {
        // Checks run in this order and stop at the first failure, so later fields get no view
        // feedback until the earlier ones pass.
        if (!validateName(name)) return false;
        if (!validateEmail(email)) return false;
        if (!isListValid(view.getPostcards())) return false;
        if (!isListNotTooLarge(view.getPostcards())) return false;
        if (!isExtensionValid(view.getPostcards())) return false;
        return isValidFileSize(view.getPostcards());
    }

    private boolean validateName(CharSequence name) {
        // A null name fails without calling view.validateName, so the view gets no error mark for
        // it.
        if (name == null) {
            return false;
        }
        // Requires at least two characters: "A" fails, "Al" passes.
        boolean valid = name.length() > 1;
        view.validateName(valid);
        return valid;
    }

    private boolean validateEmail(CharSequence email) {
        if (email == null) {
            return false;
        }
        boolean valid = Patterns.EMAIL_ADDRESS.matcher(email).matches();
        view.validateEmail(valid);
        return valid;
    }

    private boolean isListValid(List<String> list) {
        // Together with the next check, this limits the selection to 1 through 10 paths.
        boolean valid = list.size() >= 1;
        view.validateEmptyList(valid);
        return valid;
    }

    private boolean isListNotTooLarge(List<String> list) {
        boolean valid = list.size() <= 10;
        view.validateTooLargeList(valid);
        return valid;
    }

    private boolean isExtensionValid(List<String> list) {
        // Reports only the first offending path, by its file name alone.
        for (String path : list) {
            if (!validateExtension(path)) {
                view.validatePostcardExtension(new File(path).getName());
                return false;
            }
        }
        return true;
    }

    private boolean isValidFileSize(List<String> list) {
        for (String path : list) {
            File file = new File(path);
            // Integer division truncates to whole kilobytes, so the limit is 10000 KB: a
            // 10,240,999-byte file gives 10000 and passes, while 10,241,024 bytes gives 10001 and
            // fails.
            long sizeInKb = file.length() / 1024;
            if (sizeInKb > 10000) {
                view.validatePostcard(file.getName());
                return false;
            }
        }
        return true;
    }

    private boolean validateExtension(String path) {
        // Matches anywhere in the path and is case-sensitive, so "a.jpg.txt" passes while "A.JPG"
        // fails.
        return (path != null && (path.contains(".png") ||
                path.contains(".jpg") ||
                path.contains(".gif") ||
                path.contains(".jpeg")));
    }

    private List<MultipartBody.Part> getFiles(List<String> list) {
        // A path is skipped whenever no activity is reachable from the view, so the list can come
        // back empty.
        List<MultipartBody.Part> files = new ArrayList<>();
        for (String path : list) {
            Uri uri = Uri.parse(path);
            if (UIUtil.getActivity(view) != null) {
                files.add(UploadUtil.saveToMultipart(uri));
            }
        }
        return files;
    }

    public void uploadPostcards(RequestBody name, RequestBody email, List<String> postcards) {

        // A null view skips both branches below, and the request is still sent.
        if (view != null && NetworkUtil.isNetworkAvailable(UIUtil.getActivity(view))) {
            view.setState(NetworkState.createLoadingState());
        } else if (view != null) {
            view.setState(NetworkState.createFailedState(new PostcardError(true)));
            view.hideDataLayout();
            return;
        }

        model.uploadPostcards(UIUtil.getActivity(view), name, email, getFiles(postcards), new LoadInterface<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody result) {
                UIUtil.showToast(UIUtil.getActivity(view), ConfigUtil.translate("upload_success_msg", UIUtil.getActivity(view)));
                if (view != null) {
                    view.goBack();
                }
            }

            @Override
            public void onFails(PostcardError error) {
                // Any failure returns the view to its success state, which ends the loading state
                // set above, and shows the same generic message whatever the error.
                if (view != null) {
                    view.setState(NetworkState.createSuccessState());
                }
                UIUtil.showToast(UIUtil.getActivity(view),
                        ConfigUtil.translate("something_went_wrong", UIUtil.getActivity(view)));
            }
        });
    }

    public void uploadPostcardsAccept() {
        UploadFragment.UPLOAD_POSTCARD.subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // no-op
            }

            @Override
            public void onNext(Boolean aBoolean) {
                // Any emitted value triggers an upload; the Boolean itself is ignored, and each
                // call to uploadPostcardsAccept adds another subscriber.
                view.uploadPostcards();
            }

            @Override
            public void onError(Throwable e) {
                // no-op
            }

            @Override
            public void onComplete() {
                // no-op
            }
        });
    }
}
