package ru.callavik.greetingcard.screens.terms.mvp;

import ru.callavik.greetingcard.util.BasePresenter;

/**
 * The terms screen loads nothing: it only holds its view between attach and detach.
 */
public class TermsConditionsPresenter extends BasePresenter<TermsConditionsView> {
}
