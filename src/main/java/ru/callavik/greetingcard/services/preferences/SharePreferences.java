package ru.callavik.greetingcard.services.preferences;

/**
 * The stored state of the share sheet's "add text" checkbox.
 */
public interface SharePreferences {

    void setCheckBoxChecked(boolean isChecked);

    Boolean isCheckBoxChecked();

    Boolean isClickedByUser();

    void setClickedByUser(boolean isClicked);
}
