/*
 * Lists three view kinds as distinct constants: header, content and ads.
 */
package ru.callavik.greetingcard.common.ui;

public enum ViewType {
    HEADER, CONTENT, ADS
}
