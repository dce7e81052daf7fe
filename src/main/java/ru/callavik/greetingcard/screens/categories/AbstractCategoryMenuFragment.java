/*
 * Provides the shared behaviour of the category menu screens, with each subclass giving the title,
 * the adapter and the invite action. When views are set up it attaches the list, sets the
 * translated header and invite texts and wires the invite card. It turns clicks from the category
 * list, which arrive through CategoryMenuCallback, into router navigation and remote logging.
 * Opening favorites passes two gates in turn, first the contacts permission and then a stored user
 * email. favoriteBtnClicked records that the favorites button started the flow, so a contacts
 * grant that arrives later resumes it only in that case.
 */
package ru.callavik.greetingcard.screens.categories;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.List;

import javax.inject.Inject;

import pub.devrel.easypermissions.EasyPermissions;

import ru.callavik.greetingcard.R;
import ru.callavik.greetingcard.common.ui.BaseFragment;
import ru.callavik.greetingcard.common.ui.DialogManager;
import ru.callavik.greetingcard.net.models.Category;
import ru.callavik.greetingcard.util.ConfigUtil;
import ru.callavik.greetingcard.util.PermissionResultInterface;
import ru.callavik.greetingcard.util.PermissionUtil;
import ru.callavik.greetingcard.util.StringUtil;
import ru.callavik.greetingcard.util.UserPreferenceUtil;
import ru.callavik.greetingcard.util.ads.AdsUtil;
import ru.callavik.greetingcard.util.network.NetworkState;
import ru.callavik.greetingcard.util.ui.StateLayout;

public abstract class AbstractCategoryMenuFragment extends BaseFragment implements CategoryMenuCallback,
        StateLayout.Refreshable, BaseCategoriesMenuView, PermissionResultInterface {
    private Context mContext;
    private FragmentActivity activity;
    /**
     * Set true when the favorites flow starts and set false only once navigation to favorites
     * happens, so a grant that does not come from that flow is ignored.
     */
    private boolean favoriteBtnClicked = false;

    @BindView(R.id.categories_header)
    TextView categoriesHeader;
    @BindView(R.id.categories_recycler)
    RecyclerView categoriesRecycler;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.barlayout)
    ConstraintLayout barlayout;
    @BindView(R.id.btn_invite_title)
    TextView btnInvite;
    @BindView(R.id.invite_title)
    TextView inviteTitle;
    @BindView(R.id.invite_desc)
    TextView inviteDesc;
    @BindView(R.id.cardview_pop_up)
    CardView cardViewPopUp;
    @Inject
    DialogManager dialogManager;

    protected abstract String getScreenTitle();

    protected abstract CategoriesAdapter getAdapter();

    @Override
    protected String getOnLoadScreenEventName() {
        return "categoriesListOpened";
    }

    @Override
    protected void initViewComponents() {
        // The adapter comes from the subclass's getAdapter, so it must already be available here
        // or the list is left without one.
        setupRecycler();

        if (stateLayout != null) {
            stateLayout.setListener(this);
        }
        if (categoriesHeader != null) {
            categoriesHeader.setText(getScreenTitle());
        }
        // Cached for the favorites flow; until this runs both are null and onPermissionGranted
        // does nothing.
        mContext = getContext();
        activity = getActivity();

        if (cardViewPopUp != null) {
            cardViewPopUp.setOnClickListener(view -> sendTextInvite());
        }

        AdsUtil.resetOnClickInterstitialAds();
        setTranslates();
    }

    /**
     * Sets the header again and fills the invite button, title and description from translation
     * keys, so calling it again after the language changes refreshes all four texts.
     */
    public void setTranslates(){
        categoriesHeader.setText(getScreenTitle());
        StringUtil.setText(ConfigUtil.translate("invite_title", getContext()),btnInvite);
        StringUtil.setText(ConfigUtil.translate("invite_to_friend_first_string", getContext()),inviteTitle);
        StringUtil.setText(ConfigUtil.translate("invite_to_friend_second_string", getContext()),inviteDesc);
    }

    protected abstract void sendTextInvite();

    /**
     * Marks the request first, so the flag is set even when the explain dialog is shown instead;
     * the later contacts grant then reaches onPermissionGranted and continues from there.
     */
    protected void goToFavoritePage() {
        setFavoriteBtnClicked(true);
        if (PermissionUtil.hasReadContactsPermission(mContext)) {
            goToFavorite(activity, mContext);
        } else {
            PermissionUtil.showFavoritesExplainDialog(activity, this, dialogManager, null);
        }
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        // Goes on only after the views were set up, which caches the activity and context, and
        // only if the favorites button started the request; any request code other than
        // RC_CONTACTS is ignored.
        if (activity != null && mContext != null && isFavoriteBtnClicked()) {
            if (requestCode == PermissionUtil.RC_CONTACTS) {
                goToFavorite(activity, mContext);
            }
        }
    }

    /**
     * Second gate after the permission: with an email set it clears the flag and navigates.
     * Without one it shows the set-email dialog and leaves the flag set, so a later contacts grant
     * tries again.
     */
    public void goToFavorite(Activity activity, Context context) {
        if (activity == null || context == null) {
            return;
        }

        if (UserPreferenceUtil.isUserEmailSet(activity)) {
            setFavoriteBtnClicked(false);
            router.goToFavorite();
        } else {
            PermissionUtil.showNeedToSetEmailDialog(activity, context, ConfigUtil.translate("favorite_toggle_text", context));
        }
    }


    @Override
    public boolean isFavoriteBtnClicked() {
        return favoriteBtnClicked;
    }

    @Override
    public void setFavoriteBtnClicked(boolean favoriteBtnClicked) {
        this.favoriteBtnClicked = favoriteBtnClicked;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Raw permission results are passed to EasyPermissions with this fragment as receiver
        // after the base class has handled them.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void goToSubcategory(List<Category> subCategories, String icon) {
        router.goToSubcategories(subCategories, icon);
    }

    @Override
    public void goToCategoryPostcardList(Category item) {
        // The click is logged before navigation, and the optional categoryItemManager is then
        // marked as having a checked item.
        logAction(item);
        router.goToCategoryPostcardList(item);
        if (categoryItemManager != null) categoryItemManager.setCategoryItemChecked(true);
    }

    public void logAction(Category item) {
        // Slashes become dashes, so a link "/a/b" with id 7 logs "android-app-menu-a-b-7"; the
        // link's leading slash supplies the dash after the prefix.
        String link = item.getLink().replaceAll("/", "-");
        logService.logToRemoteProviders("android-app-menu" + link + "-" + item.getId());
    }

    @Override
    public void goToAnniversaryCategories() {
        router.goToAnniversaryCategories();
    }

    @Override
    public void goToNamesCategories(Category category) {
        router.goToNamesCategories(category);
    }

    protected void setupRecycler() {
        if (categoriesRecycler != null) {
            categoriesRecycler.setAdapter(getAdapter());
            // A LinearLayoutManager gives a single vertical column of category rows.
            categoriesRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
    }

    @Override
    public void setState(NetworkState state) {
        if (stateLayout != null) {
            stateLayout.setState(state, null);
        }
    }

    @Override
    public void showDataLayout() {
        if (fragmentLayout != null) {
            fragmentLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideServiceLayout() {
        if (stateLayout != null) {
            // Hides the loading and error area; showDataLayout shows the content separately, so
            // the two calls are made independently.
            stateLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public String getFullSlug() {
        // Every category menu screen built on this class reports an empty slug unless a subclass
        // overrides it.
        return "";
    }

}
