/*
 * Tracks a stack of navigation roots and reports home or start-page state.
 */
package ru.callavik.greetingcard.services.navstory;

public interface NavStoryService {
    void removeLastNavStory();

    boolean isHomePage();

    boolean isStartPage();

    boolean isStartPage(String tag);

    void setCurrentRoot(String root);
}
