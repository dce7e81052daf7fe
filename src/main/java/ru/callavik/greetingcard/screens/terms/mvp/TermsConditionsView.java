/*
 * Marks the terms screen's view; it adds nothing to BaseView.
 */
package ru.callavik.greetingcard.screens.terms.mvp;

import ru.callavik.greetingcard.util.BaseView;

public interface TermsConditionsView extends BaseView {
}
