/*
 * Builds the screen where an author enters a name and email, picks postcard files and sends them.
 * The adapter's clickAddMore starts a permission check through the presenter, and initUpload or
 * onPermissionGranted hands the fragment to UploadService. Picked file strings arrive in
 * onActivityResult and go into two lists: one is shown by the grid with a leading empty entry, and
 * one is kept for sending. The upload button checks the network, asks the presenter to validate,
 * then passes the name, email and files on. The presenter reports back through the validate
 * callbacks and setState, and retryRequest brings the form back once the network returns.
 */
package ru.callavik.greetingcard.screens.uploadpostcard;

import android.app.Activity;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import ru.callavik.greetingcard.R;
import ru.callavik.greetingcard.common.di.AppModule;
import ru.callavik.greetingcard.common.ui.BaseFragment;
import ru.callavik.greetingcard.common.ui.DialogManager;
import ru.callavik.greetingcard.net.models.PostcardError;
import ru.callavik.greetingcard.screens.uploadpostcard.mvp.UploadPresenter;
import ru.callavik.greetingcard.screens.uploadpostcard.mvp.UploadView;
import ru.callavik.greetingcard.services.firebase.RemoteConfigService;
import ru.callavik.greetingcard.services.firebase.utils.ConfigKeys;
import ru.callavik.greetingcard.services.upload.UploadService;
import ru.callavik.greetingcard.services.upload.utils.UploadUtil;
import ru.callavik.greetingcard.util.ConfigUtil;
import ru.callavik.greetingcard.util.CrashlyticsUtils;
import ru.callavik.greetingcard.util.PermissionResultInterface;
import ru.callavik.greetingcard.util.network.NetworkState;
import ru.callavik.greetingcard.util.network.NetworkUtil;
import ru.callavik.greetingcard.util.ui.GridItemDecoration;
import ru.callavik.greetingcard.util.ui.StateLayout;
import ru.callavik.greetingcard.util.ui.UIUtil;

/**
 * Serves as its own click listener, adapter callback (clickAddMore, delete), MVP view for
 * UploadPresenter, permission receiver and StateLayout refresh target, so every UI event of the
 * screen ends up in this class.
 */
public class UploadFragment extends BaseFragment implements View.OnClickListener, UploadCallback, UploadView,
        PermissionResultInterface, StateLayout.Refreshable {


    /**
     * Static, so one subject is shared by every instance of the fragment and outlives any single
     * view.
     */
    public static PublishSubject<Boolean> UPLOAD_POSTCARD = PublishSubject.create();
    @BindView(R.id.barlayout)
    ConstraintLayout back;
    @BindView(R.id.contraint_edit_nume)
    ConstraintLayout conEditName;
    @BindView(R.id.text_empty_postcards)
    TextView wrongPostcardsSize;
    @BindView(R.id.contraint_edit_email)
    ConstraintLayout conEditEmail;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_email)
    EditText editEmail;
    @BindView(R.id.rec_author_postcards)
    RecyclerView recyclerView;
    @BindView(R.id.btn_upload)
    Button btnUpload;
    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.text_name)
    TextView txtName;
    @BindView(R.id.text_email)
    TextView txtEmail;
    @BindView(R.id.text_wrong_name)
    TextView txtWrongName;
    @BindView(R.id.text_wrong_email)
    TextView txtWrongEmail;
    @BindView(R.id.text_postcards)
    TextView txtPostcards;
    @BindView(R.id.privacy_policy_text)
    TextView privacyPolicyText;
    @Inject
    UploadPresenter presenter;
    @Inject @Named(AppModule.NUMBER_OF_COLUMN)
    Integer numberOfColumn;

    @Inject
    UploadAdapter adapter;

    @Inject
    UploadService uploadService;

    @Inject
    DialogManager dialogManager;

    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    @BindView(R.id.fragment_layout)
    View fragmentLayout;

    /**
     * Files kept for sending; unlike dataAdapter it never gets the leading empty string, so it is
     * what getPostcards returns and uploadPostcards passes to the presenter.
     */
    private List<String> dataToPost = new ArrayList<>();
    /**
     * List handed to the adapter once a file result arrives; index 0 is an empty string, matching
     * the single empty entry that setupRecycler starts the grid with.
     */
    private List<String> dataAdapter = new ArrayList<>();

    @Inject
    RemoteConfigService frcService;

    public static UploadFragment newInstance() {
        return new UploadFragment();
    }

    @NonNull
    @Override
    public String getFullSlug() {
        return "upload";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_upload;
    }

    @Override
    protected String getOnLoadScreenEventName() {
        return "openUploadPage";
    }

    @Override
    protected void initViewComponents() {
        // Both fields are emptied each time the view is set up, so the form starts blank.
        editName.getText().clear();
        editEmail.getText().clear();

        stateLayout.setListener(UploadFragment.this);
        back.setOnClickListener(this);
        btnUpload.setOnClickListener(this);
        privacyPolicyText.setOnClickListener(this);
        setTranslates();
        setupRecycler();

        // Called last, once listeners, texts and the grid are in place.
        presenter.uploadPostcardsAccept();
    }

    /**
     * Both lists are replaced rather than cleared, so the next file result takes the first branch
     * of onActivityResult.
     */
    public void clearUpload (){
        dataToPost = new ArrayList<>();
        dataAdapter = new ArrayList<>();
    }

    private void setupRecycler() {
        // The grid starts with one empty string entry before any file is picked.
        List<String> list = new ArrayList<>();
        list.add("");
        // The column count comes from the injected numberOfColumn value.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), numberOfColumn, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        adapter.setData(list);
        recyclerView.addItemDecoration(new GridItemDecoration(getActivity().getResources().getDimensionPixelSize(R.dimen.content_padding)));
        recyclerView.setNestedScrollingEnabled(false);
    }


    private void setTranslates() {
        btnUpload.setText(ConfigUtil.translate("upload_postcards", getContext()));
        headerTitle.setText(ConfigUtil.translate("author_title_header", getContext()));
        txtEmail.setText(ConfigUtil.translate("email_title", getContext()));
        txtName.setText(ConfigUtil.translate("name_title", getContext()));
        txtPostcards.setText(ConfigUtil.translate("postcards_title", getContext()));
        txtWrongName.setText(ConfigUtil.translate("wrong_name", getContext()));
        txtWrongEmail.setText(ConfigUtil.translate("wrong_email", getContext()));
        initPrivacyPolicyText();
    }

    private void initPrivacyPolicyText() {
        // When remote config allows the terms start page action the link line is hidden; otherwise
        // it is built with two tappable ranges.
        if (frcService.allowAction(ConfigKeys.TERMS_START_PAGE)) {
            privacyPolicyText.setVisibility(View.GONE);
        } else {
            privacyPolicyText.setText(getPrivacyText());
        }
    }

    private Spanned getPrivacyText() {
        String privacyPart = ConfigUtil.translate("welcome_privacy", getContext()) + " ";

        String rulesPart = ConfigUtil.translate("conditions_title", getContext()) + " ";

        String andPart = ConfigUtil.translate("and", getContext()) + " ";

        String privacyPolicy = ConfigUtil.translate("and_privacy", getContext());


        // The span offsets below are derived from the lengths of these four parts, so the
        // concatenation order here must match them.
        SpannableString spannableString = new SpannableString(privacyPart
                + rulesPart
                + andPart
                + privacyPolicy);

        ClickableSpan privacyPolicyClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                router.goToRules("privacy_policy");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                setPrivacyPolicyDrawColor(ds);
            }
        };

        ClickableSpan rulesForAuthorsClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                router.goToRules("author");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                setPrivacyPolicyDrawColor(ds);
            }
        };

        // The rules link covers rulesPart including its trailing space; for example, parts of
        // lengths 8, 6, 2 and 7 give the range [8,14) here and [16,23) for the privacy link.
        spannableString.setSpan(rulesForAuthorsClickableSpan,
                privacyPart.length(),
                privacyPart.length() + rulesPart.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Starts after andPart, so the connecting word stays plain text.
        spannableString.setSpan(privacyPolicyClickableSpan,
                privacyPart.length() + rulesPart.length() + andPart.length(),
                privacyPart.length() + rulesPart.length() + andPart.length() + privacyPolicy.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the TextView does not route taps to the ClickableSpans; it is
        // set here as a side effect of building the text.
        privacyPolicyText.setMovementMethod(LinkMovementMethod.getInstance());

        return spannableString;
    }

    /**
     * Skipped when the fragment has no context, which leaves the colour set by the default
     * ClickableSpan drawing.
     */
    private void setPrivacyPolicyDrawColor(@NonNull TextPaint ds) {
        if (getContext() != null) {
            ds.setColor(ContextCompat.getColor(getContext(), R.color.color_blue_maring_dialog));
        }
    }


    @Override
    protected UploadPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void setState(NetworkState networkState) {
        // stateLayout is null after the view binding has been unbound, so calls that arrive after
        // that are ignored.
        if (stateLayout != null){
            stateLayout.setState(networkState, null);
        }
    }

    @Override
    public void showDataLayout() {
        fragmentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideDataLayout() {
        fragmentLayout.setVisibility(View.GONE);
    }

    @Override
    public void hideServiceLayout() {
        if (stateLayout != null){
            stateLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.barlayout:
                router.goBack();
                break;
            case R.id.btn_upload:
                // Without a network the upload is not attempted, and the state layout shows a
                // failed state built from PostcardError(true).
                if (NetworkUtil.isNetworkAvailable(getContext())) {
                    uploadPostcards();
                } else stateLayout.setState(NetworkState.createFailedState(new PostcardError(true)), null);
                break;
        }
    }

    @Override
    public void clickAddMore() {
        // Adding files starts with a permission check; initUpload and onPermissionGranted both
        // hand this fragment to uploadService.initUpload.
        presenter.checkPermission(getActivity());
    }

    /**
     * List.remove drops only the first equal string from each list, so with duplicates one copy
     * stays; the adapter is notified without positions and redraws everything.
     */
    @Override
    public void delete(String postcard) {
        dataAdapter.remove(postcard);
        dataToPost.remove(postcard);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            try {
                // dataAdapter is empty only before the first result after the list was created or
                // clearUpload ran; after that it holds at least the leading empty string, so later
                // results are appended.
                if (dataAdapter.size() == 0) {
                    dataAdapter = uploadService.uploadActivityResult(requestCode, data, getActivity());
                    // Inserted at index 0 so the displayed list keeps the same leading empty entry
                    // that setupRecycler starts with.
                    dataAdapter.add(0, "");
                    adapter.setData(dataAdapter);
                    // Filled by a separate call, so no empty entry ends up among the files to
                    // send.
                    dataToPost = uploadService.uploadActivityResult(requestCode, data, getActivity());
                } else {
                    dataAdapter.addAll(uploadService.uploadActivityResult(requestCode, data, getActivity()));
                    adapter.notifyDataSetChanged();
                    dataToPost.addAll(uploadService.uploadActivityResult(requestCode, data, getActivity()));
                }
            } catch (Exception e) {
                // Any exception while reading the result is logged to Crashlytics, and both lists
                // keep whatever was added before it was thrown.
                CrashlyticsUtils.logException(e);
            }
        }
    }

    @Override
    public void initUpload() {
        uploadService.initUpload(this);
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        uploadService.initUpload(this);
    }

    /**
     * Each flag switches both the error text and the field frame between the normal and the error
     * drawable; the presenter applies the background.
     */
    @Override
    public void validateName(boolean valid) {
        if (valid) {
            txtWrongName.setVisibility(View.GONE);
            presenter.setBackground(conEditName, R.drawable.edit_text);
        } else {
            txtWrongName.setVisibility(View.VISIBLE);
            presenter.setBackground(conEditName, R.drawable.wrong_edit_text);
        }
    }

    @Override
    public void validateEmail(boolean valid) {
        if (valid) {
            txtWrongEmail.setVisibility(View.GONE);
            presenter.setBackground(conEditEmail, R.drawable.edit_text);
        } else {
            txtWrongEmail.setVisibility(View.VISIBLE);
            presenter.setBackground(conEditEmail, R.drawable.wrong_edit_text);
        }
    }

    @Override
    public void validatePostcard(String name) {
        // The file name comes before the translated wrong_postcards text, joined by one space.
        UIUtil.showToast(getActivity(), name + " " + ConfigUtil.translate("wrong_postcards", getContext()));
    }

    @Override
    public void validateEmptyList(boolean valid) {
        if (valid) {
            wrongPostcardsSize.setVisibility(View.GONE);
        } else {
            wrongPostcardsSize.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void validatePostcardExtension(String name) {
        UIUtil.showToast(getActivity(), name + " " + ConfigUtil.translate("wrong_extension", getContext()));
    }

    @Override
    public void validateTooLargeList(boolean valid) {
        // Only a failed check shows a toast; a passing one leaves the screen unchanged.
        if (!valid) UIUtil.showToast(getActivity(), ConfigUtil.translate("list_to_large", getContext()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The keyboard is hidden and its listener told it is closed before clearUpload drops the
        // picked files.
        hideKeyboard();
        onKeyboardVisibilityChanged(false);
        clearUpload();
    }

    @Override
    public List<String> getPostcards() {
        // Returns the field's current list itself, so later picks and deletions show up in it
        // until clearUpload replaces it.
        return dataToPost;
    }

    @Override
    public void goBack() {
        router.goBack();
    }

    @Override
    public void retryRequest() {
        // Nothing changes while the network is still down; otherwise the state layout is hidden
        // and the form is shown again.
        if (NetworkUtil.isNetworkAvailable(getContext())){
            hideServiceLayout();
            showDataLayout();
        }
    }

    @Override
    public void uploadPostcards() {
        // Nothing is sent unless the presenter accepts the name and email; only dataToPost,
        // without the leading empty entry, goes out, with the name and email turned into request
        // bodies.
        if (presenter.validate(editName.getText(), editEmail.getText())) {
            presenter.uploadPostcards(UploadUtil.stringToRequestBody(editName.getText().toString()),
                    UploadUtil.stringToRequestBody(editEmail.getText().toString()), dataToPost);
        }
    }
}
