/*
 * Keeps an in-memory list of root names pushed by setCurrentRoot, and treats the newest entry as
 * the current root. The home and start-page checks read that last entry, and the no-argument
 * start-page check also reads a stored terms-and-conditions flag.
 */
package ru.callavik.greetingcard.services.navstory;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import ru.callavik.greetingcard.common.ui.ScreenManager;
import ru.callavik.greetingcard.screens.terms.utils.TermsConditionsPrefUtil;
import ru.callavik.greetingcard.util.ListUtil;

public class NavStoryServiceImpl implements NavStoryService {
    private List<String> appNavStory;
    private Context mContext;

    public NavStoryServiceImpl(Context mContext) {
        this.appNavStory = new ArrayList<>();
        this.mContext = mContext;
    }

    @Override
    public void removeLastNavStory() {
        // Never removes the bottom entry, so once a root is set the history keeps at least one;
        // with zero or one entry the call does nothing.
        if (this.appNavStory.size() > 1) {
            this.appNavStory.remove(this.appNavStory.size() - 1);
        }
    }

    @Override
    public boolean isHomePage() {
        String root = ListUtil.getLast(appNavStory);
        return root != null && root.equals("home");
    }

    public String getCurrentRoot() {
        return ListUtil.getLast(appNavStory);
    }

    @Override
    public boolean isStartPage(String currentTag) {
        return currentTag != null && currentTag.equals(ScreenManager.TERMS_CONDITION_FRAGMENT_TAG);
    }

    @Override
    public boolean isStartPage() {
        // True only while the current root is "startPage" and the terms screen is not yet recorded
        // as shown.
        return getCurrentRoot() != null
                && getCurrentRoot().equals("startPage")
                && !TermsConditionsPrefUtil.getTermsConditionsDidShow(mContext);
    }

    @Override
    public void setCurrentRoot(String root) {
        appNavStory.add(root);
    }

}
